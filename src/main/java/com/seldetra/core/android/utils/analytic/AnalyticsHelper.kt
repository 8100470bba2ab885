package com.seldetra.core.android.utils.analytic

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.seldetra.core.android.common.config.UIConfig
import org.json.JSONObject
import org.matomo.sdk.Tracker

/** The app's analytics events, each handed on to every tracker. */
class AnalyticsHelper(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appEventsLogger: AppEventsLogger,
    private val optionalTrackers: MixpanelAPI?,
    private val matomoTrackerTracker: Tracker,
    private val appConfig: UIConfig
) {

    private fun log(name: String, parameters: Bundle) {
        parameters.putString("app_version", appConfig.appVersionName)
        firebaseAnalytics.logEvent(name, parameters)
        appEventsLogger.logEvent(name, parameters)
        optionalTrackers?.track(name, JSONObject(parameters.keySet().associateWith { parameters.getString(it) }))
        matomoTrackerTracker.trackEvent("app", name, parameters.keySet().joinToString { "$it=${parameters.getString(it)}" })
    }

    fun eventLogOut(email: String?) = log("logout", bundleOf("email" to email))

    fun eventError(message: String) = log("app_error", bundleOf("message" to message))
}
