/*
 * Hilt bindings for the analytics trackers, installed app-wide.
 */
package com.seldetra.core.android.common.di

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.obnetro.activity.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.matomo.sdk.Tracker
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TrackersModule {

    @Provides
    @Singleton
    fun provideMatomoTracker() = Tracker(BuildConfig.MATOMO_URL)

    /** Mixpanel tracks only with a project token, which this app has none of. */
    @Provides
    fun provideOptionalTracker(): MixpanelAPI? = null
}
