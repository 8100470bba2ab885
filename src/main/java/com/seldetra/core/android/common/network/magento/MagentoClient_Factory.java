/*
 * Creates MagentoClient objects for Dagger by calling their constructor with a MagentoService.
 * get() fetches the service from the stored provider and forwards it to newInstance, which callers
 * can also use directly when they already hold a service.
 */
package com.seldetra.core.android.common.network.magento;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagentoClient_Factory implements Factory<MagentoClient> {
  private final Provider<MagentoService> magentoServiceProvider;

  public MagentoClient_Factory(Provider<MagentoService> magentoServiceProvider) {
    this.magentoServiceProvider = magentoServiceProvider;
  }

  @Override
  public MagentoClient get() {
    return newInstance(magentoServiceProvider.get());
  }

  public static MagentoClient_Factory create(Provider<MagentoService> magentoServiceProvider) {
    return new MagentoClient_Factory(magentoServiceProvider);
  }

  public static MagentoClient newInstance(MagentoService magentoService) {
    return new MagentoClient(magentoService);
  }
}
