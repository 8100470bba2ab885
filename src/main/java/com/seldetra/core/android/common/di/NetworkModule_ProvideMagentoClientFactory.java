/*
 * Exposes NetworkModule's MagentoClient binding as a Dagger Factory. get() takes a MagentoService
 * from its provider and passes it to provideMagentoClient. That method delegates to the
 * NetworkModule INSTANCE and checks the result before returning it.
 */
package com.seldetra.core.android.common.di;

import com.seldetra.core.android.common.network.magento.MagentoClient;
import com.seldetra.core.android.common.network.magento.MagentoService;

import dagger.internal.Factory;

import javax.inject.Provider;

import yb.NullChecks;

public final class NetworkModule_ProvideMagentoClientFactory implements Factory<MagentoClient> {
  private final Provider<MagentoService> magentoServiceProvider;

  public NetworkModule_ProvideMagentoClientFactory(
      Provider<MagentoService> magentoServiceProvider) {
    this.magentoServiceProvider = magentoServiceProvider;
  }

  @Override
  public MagentoClient get() {
    // The service is fetched from its provider on every call, and the module then builds the
    // client from that service.
    return provideMagentoClient(magentoServiceProvider.get());
  }

  public static NetworkModule_ProvideMagentoClientFactory create(
      Provider<MagentoService> magentoServiceProvider) {
    return new NetworkModule_ProvideMagentoClientFactory(magentoServiceProvider);
  }

  public static MagentoClient provideMagentoClient(MagentoService magentoService) {
    MagentoClient client = NetworkModule.INSTANCE.provideMagentoClient(magentoService);
    // The module's result goes through NullChecks before it is handed back to Dagger.
    NullChecks.checkNotNullFromProvides(client);
    return client;
  }
}
