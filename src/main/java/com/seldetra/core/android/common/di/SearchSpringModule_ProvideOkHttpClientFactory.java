/*
 * Supplies a b0_2 through c_2 from one NetworkFlipperPlugin source. Each get() fetches the plugin
 * and passes it to provideOkHttpClient, which builds through SearchSpringModule.INSTANCE and calls
 * b9_2.b on the result before returning it.
 */
package com.seldetra.core.android.common.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import oh.b9_2;

import pp.c_2;

import ps.b0_2;

public final class SearchSpringModule_ProvideOkHttpClientFactory implements c_2 {
    private final c_2 flipperNetworkProvider;

    private SearchSpringModule_ProvideOkHttpClientFactory(c_2 flipperNetworkProvider) {
        this.flipperNetworkProvider = flipperNetworkProvider;
    }

    public static SearchSpringModule_ProvideOkHttpClientFactory create(c_2 flipperNetworkProvider) {
        return new SearchSpringModule_ProvideOkHttpClientFactory(flipperNetworkProvider);
    }

    public static b0_2 provideOkHttpClient(NetworkFlipperPlugin flipperNetworkPlugin) {
        b0_2 okHttpClient = SearchSpringModule.INSTANCE.provideOkHttpClient(flipperNetworkPlugin);
        b9_2.b(okHttpClient);
        return okHttpClient;
    }

    @Override
    public b0_2 get() {
        // The fetched value is cast to NetworkFlipperPlugin, and a different type throws
        // ClassCastException here.
        return provideOkHttpClient((NetworkFlipperPlugin) this.flipperNetworkProvider.get());
    }
}
