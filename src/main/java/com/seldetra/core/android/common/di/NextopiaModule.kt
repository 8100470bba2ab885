/*
 * Sets up the Nextopia search chain. A dedicated OkHttpClient with a longer read timeout feeds a
 * @Nextopia Retrofit that has a fixed host and the shared Moshi. That Retrofit creates
 * NextopiaService, which is then wrapped in NextopiaClient. Every link is a singleton. The client
 * carries none of the @Common headers or WAF interceptors, only Flipper traffic reporting.
 */
package com.seldetra.core.android.common.di

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.common.network.nextopia.NextopiaClient
import com.seldetra.core.android.common.network.nextopia.NextopiaService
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
object NextopiaModule {

    @Provides
    @Singleton
    fun provideNextopiaClient(
        nextopiaService: NextopiaService
    ): NextopiaClient = NextopiaClient(nextopiaService)

    @Provides
    @Singleton
    fun provideNextopiaService(
        @Nextopia retrofit: Retrofit
    ): NextopiaService = retrofit.create(NextopiaService::class.java)

    @Singleton
    @Provides
    @Nextopia
    fun provideOkHttpClient(
        flipperNetwork: NetworkFlipperPlugin
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addNetworkInterceptor(FlipperOkhttpInterceptor(flipperNetwork))
            // The read timeout limits each wait for data, not the whole call. A response whose
            // bytes keep arriving within 60 seconds of each other can take longer than 60 seconds
            // in total. No call timeout is set.
            readTimeout(60, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    @Nextopia
    fun provideRetrofit(
        @Nextopia okHttpClient: OkHttpClient,
        moshi: Moshi,
        appConfig: MainAppConfig
    ): Retrofit {
        // The base URL is host-only, so the relative paths in NextopiaService resolve from the
        // site root.
        return Retrofit.Builder()
            .baseUrl("https://nextopiasoftware.com")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    }
}
