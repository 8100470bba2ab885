/*
 * Fills the two configuration fields of a CartFragment from Dagger providers. On each call,
 * injectMembers takes one value from each provider and hands it to the static setters. Those
 * setters can also be called directly when the values are already at hand.
 */
package com.seldetra.core.android.cart;

import com.seldetra.core.android.common.config.ProductConfig;
import com.seldetra.core.android.common.config.UIConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<UIConfig> uiConfigProvider;

  private final Provider<ProductConfig> productConfigProvider;

  public CartFragment_MembersInjector(Provider<UIConfig> uiConfigProvider,
      Provider<ProductConfig> productConfigProvider) {
    this.uiConfigProvider = uiConfigProvider;
    this.productConfigProvider = productConfigProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<UIConfig> uiConfigProvider,
      Provider<ProductConfig> productConfigProvider) {
    return new CartFragment_MembersInjector(uiConfigProvider, productConfigProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // UI config is set before product config. Each call asks its provider again, so whether the
    // fragment gets a shared or a new object depends on how that provider is bound.
    injectUiConfig(instance, uiConfigProvider.get());
    injectProductConfig(instance, productConfigProvider.get());
  }

  public static void injectProductConfig(CartFragment instance, ProductConfig productConfig) {
    instance.productConfig = productConfig;
  }

  public static void injectUiConfig(CartFragment instance, UIConfig uiConfig) {
    instance.uiConfig = uiConfig;
  }
}
