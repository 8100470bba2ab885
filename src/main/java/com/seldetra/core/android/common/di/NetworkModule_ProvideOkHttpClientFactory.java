/*
 * Supplies the b0_2 that NetworkModule builds, through c_2, from seven sources. These are a
 * NetworkFlipperPlugin, UIConfig, three WAF interceptors, Non200SuccessInterceptor and
 * InstallationIdProvider. create() records the sources, and each get() fetches and casts one value
 * from each. The static provideOkHttpClient then forwards them in the same order to
 * NetworkModule.INSTANCE and calls b9_2.b on the result before returning it. No built client is
 * stored, so every get() makes a fresh call into the module.
 */
package com.seldetra.core.android.common.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.seldetra.core.android.common.config.UIConfig;
import com.seldetra.core.android.common.network.errorParser.Non200SuccessInterceptor;
import com.seldetra.core.android.common.waf.Waf202RetryInterceptor;
import com.seldetra.core.android.common.waf.WafInterceptor;
import com.seldetra.core.android.common.waf.WafTokenAwaitInterceptor;
import com.seldetra.core.android.data_store.repository.InstallationIdProvider;

import oh.b9_2;

import pp.c_2;

import ps.b0_2;

public final class NetworkModule_ProvideOkHttpClientFactory implements c_2 {
    /**
     * These fields are alphabetical, while the constructor wires them by position. Their order
     * here is therefore unrelated to the argument order of create().
     */
    private final c_2 flipperNetworkProvider;
    private final c_2 installationIdProvider;
    private final c_2 non200SuccessInterceptorProvider;
    private final c_2 uiConfigProvider;
    private final c_2 waf202RetryInterceptorProvider;
    private final c_2 wafInterceptorProvider;
    private final c_2 wafTokenAwaitInterceptorProvider;

    /**
     * The constructor is private, so create() is the only way to get the factory.
     */
    private NetworkModule_ProvideOkHttpClientFactory(c_2 flipperNetworkProvider, c_2 uiConfigProvider, c_2 wafInterceptorProvider, c_2 non200SuccessInterceptorProvider, c_2 wafTokenAwaitInterceptorProvider, c_2 waf202RetryInterceptorProvider, c_2 installationIdProvider) {
        this.flipperNetworkProvider = flipperNetworkProvider;
        this.uiConfigProvider = uiConfigProvider;
        this.wafInterceptorProvider = wafInterceptorProvider;
        this.non200SuccessInterceptorProvider = non200SuccessInterceptorProvider;
        this.wafTokenAwaitInterceptorProvider = wafTokenAwaitInterceptorProvider;
        this.waf202RetryInterceptorProvider = waf202RetryInterceptorProvider;
        this.installationIdProvider = installationIdProvider;
    }

    /**
     * All seven parameters have the type c_2, so the compiler cannot catch a swap, such as
     * exchanging two interceptor sources. Such a mistake surfaces only at the casts in get().
     */
    public static NetworkModule_ProvideOkHttpClientFactory create(c_2 flipperNetworkProvider, c_2 uiConfigProvider, c_2 wafInterceptorProvider, c_2 non200SuccessInterceptorProvider, c_2 wafTokenAwaitInterceptorProvider, c_2 waf202RetryInterceptorProvider, c_2 installationIdProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(flipperNetworkProvider, uiConfigProvider, wafInterceptorProvider, non200SuccessInterceptorProvider, wafTokenAwaitInterceptorProvider, waf202RetryInterceptorProvider, installationIdProvider);
    }

    /**
     * Because this method is static, it can be used with ready-made dependencies. It forwards the
     * seven values in unchanged order to NetworkModule.INSTANCE.
     */
    public static b0_2 provideOkHttpClient(NetworkFlipperPlugin flipperNetworkPlugin, UIConfig uiConfig, WafInterceptor wafInterceptor, Non200SuccessInterceptor non200SuccessInterceptor, WafTokenAwaitInterceptor wafTokenAwaitInterceptor, Waf202RetryInterceptor waf202RetryInterceptor, InstallationIdProvider installationIdProvider) {
        b0_2 okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(flipperNetworkPlugin, uiConfig, wafInterceptor, non200SuccessInterceptor, wafTokenAwaitInterceptor, waf202RetryInterceptor, installationIdProvider);
        b9_2.b(okHttpClient);
        return okHttpClient;
    }

    @Override
    public b0_2 get() {
        // Arguments are evaluated left to right, so the flipper source is queried first and
        // installationIdProvider last. Each cast must match the type its source yields.
        return provideOkHttpClient((NetworkFlipperPlugin) this.flipperNetworkProvider.get(), (UIConfig) this.uiConfigProvider.get(), (WafInterceptor) this.wafInterceptorProvider.get(), (Non200SuccessInterceptor) this.non200SuccessInterceptorProvider.get(), (WafTokenAwaitInterceptor) this.wafTokenAwaitInterceptorProvider.get(), (Waf202RetryInterceptor) this.waf202RetryInterceptorProvider.get(), (InstallationIdProvider) this.installationIdProvider.get());
    }
}
