/*
 * Sets up the Loqate address lookup chain. A dedicated OkHttpClient feeds a @Loqate Retrofit that
 * has a fixed base URL and the shared Moshi. That Retrofit creates LoqateService, which is then
 * wrapped in LoqateClient. All four are singletons, and the @Loqate qualifier keeps this client
 * and Retrofit apart from the @Common ones, so none of the common headers or WAF interceptors
 * apply here.
 */
package com.seldetra.core.android.common.di

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.seldetra.core.android.common.network.loqate.LoqateClient
import com.seldetra.core.android.common.network.loqate.LoqateService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object LoqateModule {

    @Provides
    @Singleton
    fun provideLoqateClient(
        loqateService: LoqateService
    ): LoqateClient = LoqateClient(loqateService)

    @Provides
    @Singleton
    fun provideLoqateService(
        @Loqate retrofit: Retrofit
    ): LoqateService = retrofit.create(LoqateService::class.java)

    /**
     * Only the Flipper network interceptor is added, so requests go out with no app headers.
     */
    @Singleton
    @Provides
    @Loqate
    fun provideOkHttpClient(
        flipperNetwork: NetworkFlipperPlugin
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // A timeout of 0 means the call is never cut off
            callTimeout(0, TimeUnit.SECONDS)
            addNetworkInterceptor(FlipperOkhttpInterceptor(flipperNetwork))
        }.build()
    }

    @Provides
    @Singleton
    @Loqate
    fun provideRetrofit(
        @Loqate okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The fixed base URL ends in a slash, as Retrofit requires when a path is present, and
        // relative paths in LoqateService resolve beneath it.
        return Retrofit.Builder()
            .baseUrl("https://api.addressy.com/Capture/Interactive/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
