/*
 * Supplies an AnalyticsHelper through the c_2 interface. create() records five c_2 sources, and
 * each get() pulls one value from each source, casts it and passes all five to the static
 * provideAnalyticsHelper. That method builds the helper through AnalyticsModule.INSTANCE, passes
 * it to b9_2.b and returns it. Nothing is cached here, so every get() call repeats the whole
 * chain.
 */
package com.seldetra.core.android.common.di;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seldetra.core.android.common.config.UIConfig;
import com.seldetra.core.android.utils.analytic.AnalyticsHelper;

import io.o_2;

import oh.b9_2;

import pp.c_2;

import uv.b_2;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements c_2 {
    /**
     * Fields are declared alphabetically, but the constructor assigns them by parameter position,
     * so field order says nothing about argument order.
     */
    private final c_2 appEventsLoggerProvider;
    private final c_2 firebaseAnalyticsProvider;
    private final c_2 matomoTrackerProvider;
    private final c_2 mixpanelAPIProvider;
    private final c_2 uiConfigProvider;

    /**
     * The constructor is private, so create() is the only way to get a factory.
     */
    private AnalyticsModule_ProvideAnalyticsHelperFactory(c_2 firebaseAnalyticsProvider, c_2 appEventsLoggerProvider, c_2 mixpanelAPIProvider, c_2 matomoTrackerProvider, c_2 uiConfigProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.appEventsLoggerProvider = appEventsLoggerProvider;
        this.mixpanelAPIProvider = mixpanelAPIProvider;
        this.matomoTrackerProvider = matomoTrackerProvider;
        this.uiConfigProvider = uiConfigProvider;
    }

    /**
     * All five parameters share the type c_2. Swapping two of them still compiles, and the mistake
     * only appears when get() casts the wrong value and throws ClassCastException.
     */
    public static AnalyticsModule_ProvideAnalyticsHelperFactory create(c_2 firebaseAnalyticsProvider, c_2 appEventsLoggerProvider, c_2 mixpanelAPIProvider, c_2 matomoTrackerProvider, c_2 uiConfigProvider) {
        return new AnalyticsModule_ProvideAnalyticsHelperFactory(firebaseAnalyticsProvider, appEventsLoggerProvider, mixpanelAPIProvider, matomoTrackerProvider, uiConfigProvider);
    }

    public static AnalyticsHelper provideAnalyticsHelper(FirebaseAnalytics firebaseAnalytics, AppEventsLogger appEventsLogger, o_2 mixpanelAPI, b_2 matomoTracker, UIConfig uiConfig) {
        AnalyticsHelper analyticsHelper = AnalyticsModule.INSTANCE.provideAnalyticsHelper(firebaseAnalytics, appEventsLogger, mixpanelAPI, matomoTracker, uiConfig);
        b9_2.b(analyticsHelper);
        return analyticsHelper;
    }

    @Override
    public AnalyticsHelper get() {
        // Java evaluates these arguments left to right. The sources are therefore queried in this
        // order: Firebase, app events logger, mixpanelAPIProvider, matomoTrackerProvider, then UI
        // config.
        return provideAnalyticsHelper((FirebaseAnalytics) this.firebaseAnalyticsProvider.get(), (AppEventsLogger) this.appEventsLoggerProvider.get(), (o_2) this.mixpanelAPIProvider.get(), (b_2) this.matomoTrackerProvider.get(), (UIConfig) this.uiConfigProvider.get());
    }
}
