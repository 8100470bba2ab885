/*
 * Supplies a Retrofit through c_2. get() fetches the values behind okHttpClientProvider,
 * moshiProvider and appConfigProvider and passes them to provideRetrofit. That method builds the
 * Retrofit through LegacyNetworkModule.INSTANCE and calls b9_2.b on it before returning it.
 */
package com.seldetra.core.android.common.di;

import com.seldetra.core.android.common.config.MainAppConfig;

import cp.l0_2;

import oh.b9_2;

import pp.c_2;

import ps.b0_2;

import retrofit2.Retrofit;

public final class LegacyNetworkModule_ProvideRetrofitFactory implements c_2 {
    private final c_2 appConfigProvider;
    private final c_2 moshiProvider;
    private final c_2 okHttpClientProvider;

    private LegacyNetworkModule_ProvideRetrofitFactory(c_2 okHttpClientProvider, c_2 moshiProvider, c_2 appConfigProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * create() takes the client source first, then moshi, then app config. All three are c_2, so a
     * wrong order only shows up as a ClassCastException in get().
     */
    public static LegacyNetworkModule_ProvideRetrofitFactory create(c_2 okHttpClientProvider, c_2 moshiProvider, c_2 appConfigProvider) {
        return new LegacyNetworkModule_ProvideRetrofitFactory(okHttpClientProvider, moshiProvider, appConfigProvider);
    }

    /**
     * This method can be called without a factory instance when the three values are already at
     * hand. Nothing is cached, so each call builds through the module again.
     */
    public static Retrofit provideRetrofit(b0_2 okHttpClient, l0_2 moshi, MainAppConfig appConfig) {
        Retrofit retrofit = LegacyNetworkModule.INSTANCE.provideRetrofit(okHttpClient, moshi, appConfig);
        b9_2.b(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit((b0_2) this.okHttpClientProvider.get(), (l0_2) this.moshiProvider.get(), (MainAppConfig) this.appConfigProvider.get());
    }
}
