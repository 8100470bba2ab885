/*
 * Builds a separate Retrofit, tagged @LegacyMagento, for the old Magento service. It reuses the
 * @Common OkHttpClient and the shared Moshi and targets the configured server. It also adds an
 * RxJava3 call adapter so that service methods can return Rx types.
 */
package com.seldetra.core.android.common.di

import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.networks.magento.MagentoServiceOld
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object LegacyNetworkModule {

    @Provides
    @Singleton
    fun provideMagentoServiceOld(
        @LegacyMagento retrofit: Retrofit
    ): MagentoServiceOld = retrofit.create(MagentoServiceOld::class.java)

    @Provides
    @Singleton
    @LegacyMagento
    fun provideRetrofit(
        @Common okHttpClient: OkHttpClient,
        moshi: Moshi,
        appConfig: MainAppConfig
    ): Retrofit = Retrofit.Builder()
        .baseUrl(appConfig.selectedServer)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

}
