/*
 * Supplies a Retrofit through c_2 from the values behind okHttpClientProvider and moshiProvider.
 * get() fetches both, client first, and provideRetrofit builds the Retrofit through
 * SearchSpringModule.INSTANCE.
 */
package com.seldetra.core.android.common.di;

import cp.l0_2;

import pp.c_2;

import ps.b0_2;

import retrofit2.Retrofit;

public final class SearchSpringModule_ProvideRetrofitFactory implements c_2 {
    private final c_2 moshiProvider;
    private final c_2 okHttpClientProvider;

    private SearchSpringModule_ProvideRetrofitFactory(c_2 okHttpClientProvider, c_2 moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    public static SearchSpringModule_ProvideRetrofitFactory create(c_2 okHttpClientProvider, c_2 moshiProvider) {
        return new SearchSpringModule_ProvideRetrofitFactory(okHttpClientProvider, moshiProvider);
    }

    /**
     * Unlike the other factories here, this returns the module's result as it is, with no b9_2.b
     * call in between.
     */
    public static Retrofit provideRetrofit(b0_2 okHttpClient, l0_2 moshi) {
        return SearchSpringModule.INSTANCE.provideRetrofit(okHttpClient, moshi);
    }

    @Override
    public Retrofit get() {
        // Both values are cast without a check, so a source yielding another type throws
        // ClassCastException.
        return provideRetrofit((b0_2) this.okHttpClientProvider.get(), (l0_2) this.moshiProvider.get());
    }
}
