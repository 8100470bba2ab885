/*
 * Builds the analytics objects for the app-wide Hilt graph. The Facebook event logger and Firebase
 * Analytics are created from the application context. They are then passed, with a Matomo tracker,
 * a Mixpanel tracker that may be null and the UIConfig, into one AnalyticsHelper.
 */
package com.seldetra.core.android.common.di

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.matomo.sdk.Tracker

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    /**
     * This has no scope annotation, so Dagger builds a new AnalyticsHelper for each place that
     * injects one. A null Mixpanel tracker is passed through unchanged.
     */
    @Provides
    fun provideAnalyticsHelper(
        firebaseAnalytics: FirebaseAnalytics,
        appEventsLogger: AppEventsLogger,
        optionalTracker: MixpanelAPI?,
        matomoTracker: Tracker,
        uiConfig: UIConfig
    ) = AnalyticsHelper(
        firebaseAnalytics = firebaseAnalytics,
        appEventsLogger = appEventsLogger,
        optionalTrackers = optionalTracker,
        matomoTrackerTracker = matomoTracker,
        appConfig = uiConfig
    )

    /**
     * This is unscoped, so each request creates a fresh logger bound to the application context.
     */
    @Provides
    fun provideAppEventsLogger(
        @ApplicationContext appContext: Context
    ) = AppEventsLogger.newLogger(appContext)

    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext appContext: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
}
