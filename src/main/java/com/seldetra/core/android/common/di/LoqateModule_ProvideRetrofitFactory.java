/*
 * Supplies a Retrofit through c_2 from two sources, okHttpClientProvider and moshiProvider. Unlike
 * the legacy, network and Nextopia Retrofit factories, it takes no MainAppConfig. get() fetches
 * both values and provideRetrofit builds through LoqateModule.INSTANCE, then calls b9_2.b on the
 * result.
 */
package com.seldetra.core.android.common.di;

import cp.l0_2;

import oh.b9_2;

import pp.c_2;

import ps.b0_2;

import retrofit2.Retrofit;

public final class LoqateModule_ProvideRetrofitFactory implements c_2 {
    private final c_2 moshiProvider;
    private final c_2 okHttpClientProvider;

    private LoqateModule_ProvideRetrofitFactory(c_2 okHttpClientProvider, c_2 moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * The client source comes first and the moshi source second. Both are c_2, so the compiler
     * cannot catch a swap.
     */
    public static LoqateModule_ProvideRetrofitFactory create(c_2 okHttpClientProvider, c_2 moshiProvider) {
        return new LoqateModule_ProvideRetrofitFactory(okHttpClientProvider, moshiProvider);
    }

    public static Retrofit provideRetrofit(b0_2 okHttpClient, l0_2 moshi) {
        Retrofit retrofit = LoqateModule.INSTANCE.provideRetrofit(okHttpClient, moshi);
        b9_2.b(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Because Java evaluates arguments left to right, the client is fetched before the moshi
        // value.
        return provideRetrofit((b0_2) this.okHttpClientProvider.get(), (l0_2) this.moshiProvider.get());
    }
}
