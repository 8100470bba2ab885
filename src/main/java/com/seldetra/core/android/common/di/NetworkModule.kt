/*
 * Builds the main networking stack. One Moshi with custom adapters is shared by the error handler
 * and by every Retrofit here. The @Common OkHttpClient stamps headers on each request and runs the
 * WAF and non-200 interceptors before Flipper sees the traffic. The @Common Retrofit binds that
 * client to the configured server and creates MagentoService. The module also provides the single
 * NetworkFlipperPlugin that every client in these modules reports to, and an IO coroutine scope.
 */
package com.seldetra.core.android.common.di

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.errorParser.Non200SuccessInterceptor
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.common.waf.Waf202RetryInterceptor
import com.seldetra.core.android.common.waf.WafInterceptor
import com.seldetra.core.android.common.waf.WafTokenAwaitInterceptor
import com.seldetra.core.android.data_store.repository.InstallationIdProvider
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import com.seldetra.core.android.utils.converter.EnumIntSafeJsonAdapter
import com.seldetra.core.android.utils.converter.ForceToStringJsonAdapter
import com.seldetra.core.android.utils.converter.RelatedRenderAdapter
import com.seldetra.core.android.utils.converter.SPSwatchAdapter
import com.seldetra.core.android.utils.converter.SafeMatomoDLAdapterFactory
import com.seldetra.core.android.utils.converter.SafeMatomoProductDLAdapterFactory
import com.seldetra.core.android.utils.converter.SingleToArrayAdapter
import com.seldetra.core.android.utils.converter.SizeSimpleAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMagentoService(
        @Common retrofit: Retrofit
    ): MagentoService = retrofit.create(MagentoService::class.java)

    /**
     * Moshi consults added adapters in the order they were added and before its built-in ones, so
     * ForceToStringJsonAdapter gets the first chance at each type.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(ForceToStringJsonAdapter())
            .add(SizeSimpleAdapter.INSTANCE)
            .add(SingleToArrayAdapter.INSTANCE)
            .add(EnumIntSafeJsonAdapter.INSTANCE)
            .add(SPSwatchAdapter.INSTANCE)
            .add(RelatedRenderAdapter.INSTANCE)
            .add(SafeMatomoDLAdapterFactory())
            .add(SafeMatomoProductDLAdapterFactory())
            .build()

    /**
     * Because this is a singleton, it captures one AnalyticsHelper for good, even though that
     * helper is unscoped elsewhere.
     */
    @Provides
    @Singleton
    fun provideNetworkErrorHandler(
        analyticsHelper: AnalyticsHelper,
        moshi: Moshi
    ) = ErrorHandler(
        analytics = analyticsHelper,
        moshi = moshi
    )

    @Provides
    @Singleton
    @Common
    fun provideOkHttpClient(
        flipperNetwork: NetworkFlipperPlugin,
        uiConfig: UIConfig,
        wafInterceptor: WafInterceptor,
        non200SuccessInterceptor: Non200SuccessInterceptor,
        wafTokenAwaitInterceptor: WafTokenAwaitInterceptor,
        waf202RetryInterceptor: Waf202RetryInterceptor,
        installationIdProvider: InstallationIdProvider
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // The values are read inside the lambda on every request, not once at build time, so a
            // changed device token or installation id reaches later calls. header() replaces any
            // existing value with the same name.
            val headerInterceptor = Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val request = original.newBuilder().header("app-version", uiConfig.appVersionName)
                    .header("app-type", "android")
                    .header("token", UserStore.deviceToken)
                    .header("x-amzn-waf-bot-control", "1")
                    .header("x-amzn-waf-bot-control-captcha", "1")
                    .header("APP-UUID", installationIdProvider.id)
                    .header("X-PX-AUTHORIZATION", "4")
                    .build()
                chain.proceed(request)
            }
            // Application interceptors run in the order they are added. Headers go on first, so
            // the WAF interceptors see them. On the way back, responses pass in reverse order, so
            // non200SuccessInterceptor handles the response first.
            addInterceptor(headerInterceptor)
            addInterceptor(wafTokenAwaitInterceptor)
            addInterceptor(wafInterceptor)
            addInterceptor(waf202RetryInterceptor)
            addInterceptor(non200SuccessInterceptor)
            // A network interceptor runs after every application interceptor, so Flipper sees the
            // final request with its headers.
            addNetworkInterceptor(FlipperOkhttpInterceptor(flipperNetwork))
            // A timeout of 0 means the call is never cut off
            callTimeout(0, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * This single plugin instance is injected into the Flipper interceptor of every OkHttpClient
     * in these modules.
     */
    @Provides
    @Singleton
    fun provideFlipperNetwork() = NetworkFlipperPlugin()

    /**
     * asLenient lets the converter parse JSON that strict mode would reject. The base URL is fixed
     * when the singleton is first created.
     */
    @Provides
    @Singleton
    @Common
    fun provideRetrofit(
        @Common okHttpClient: OkHttpClient,
        moshi: Moshi,
        appConfig: MainAppConfig
    ): Retrofit = Retrofit.Builder()
        .baseUrl(appConfig.selectedServer)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .build()

    /**
     * SupervisorJob means a failing child coroutine does not cancel the scope or its siblings.
     * Nothing here cancels the scope, so it lives as long as the singleton component.
     */
    @Singleton
    @Provides
    fun provideEmissionScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
