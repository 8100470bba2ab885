/*
 * Builds the SearchSpring chain, and each link may be null. The Retrofit is built from
 * UserStore.searchSpringSearchUrl, and any exception while building gives null. A null Retrofit
 * gives a null service, and a null service gives a null client, so users of SearchSpringClient?
 * must handle its absence. All are singletons, so the URL is read only on first request. A later
 * change in UserStore does not rebuild them, and a null result stays null.
 */
package com.seldetra.core.android.common.di

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.seldetra.core.android.common.network.searchSpring.SearchSpringClient
import com.seldetra.core.android.common.network.searchSpring.SearchSpringService
import com.seldetra.core.android.utils.UserStore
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
object SearchSpringModule {
    /**
     * This client has a 60-second read timeout and the Flipper network interceptor, with no app
     * headers or WAF handling.
     */
    @Singleton
    @Provides
    @SearchSpring
    fun provideOkHttpClient(
        flipperNetwork: NetworkFlipperPlugin
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            addNetworkInterceptor(FlipperOkhttpInterceptor(flipperNetwork))
        }.build()
    }

    /**
     * The nullable return type is what allows Dagger to accept null from this provider. Dagger
     * would fail on null from a non-null binding.
     */
    @Singleton
    @Provides
    @SearchSpring
    fun provideRetrofit(
        @SearchSpring okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit? {
        // baseUrl throws IllegalArgumentException for a URL it cannot parse, or for one whose path
        // does not end in a slash. That exception is caught here, so a bad stored URL disables
        // search instead of crashing injection.
        return try {

            Retrofit.Builder().baseUrl(UserStore.searchSpringSearchUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }catch (err : Exception){
            null
        }


    }

    @Singleton
    @Provides
    fun provideSPClient(
        // Null when the SearchSpring Retrofit could not be built.
        service: SearchSpringService?
    ): SearchSpringClient? = if(service != null) SearchSpringClient(service) else null


    /**
     * The safe call carries a null Retrofit through as a null service.
     */
    @Singleton
    @Provides
    fun provideSPService(
        @SearchSpring retrofit: Retrofit?
    ): SearchSpringService? = retrofit?.create(SearchSpringService::class.java)


}
