/*
 * Hilt bindings for AWS WAF token handling. One WAFTokenProvider serves the whole app and is
 * shared by the token source and both interceptors, so they all read the same token. The source
 * and the interceptors are unscoped, so each injection gets a new wrapper around that single
 * provider.
 */
package com.seldetra.core.android.common.di

import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.seldetra.core.android.common.waf.WafCaptchaResolver
import com.seldetra.core.android.common.waf.WafInterceptor
import com.seldetra.core.android.common.waf.WafTokenAwaitInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WafModule {

    @Provides
    @Singleton
    fun provideWafTokenProvider() = WAFTokenProvider()

    @Provides
    fun provideWafTokenSource(provider: WAFTokenProvider): WafTokenSource = WafTokenSourceImpl(provider)

    @Provides
    fun provideWafTokenAwaitInterceptor(provider: WAFTokenProvider) = WafTokenAwaitInterceptor(provider)

    @Provides
    fun provideWafInterceptor(resolver: WafCaptchaResolver, provider: WAFTokenProvider) =
        WafInterceptor(resolver, provider)
}
