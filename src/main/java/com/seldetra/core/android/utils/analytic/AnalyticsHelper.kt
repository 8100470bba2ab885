/*
 * Sends each app event to up to four analytics services through one private log method. Firebase
 * Analytics and the Facebook app events logger always receive it, Mixpanel only when a MixpanelAPI
 * was given, and Matomo as a single event with the parameters packed into its label. Every public
 * method builds a Bundle of string values and hands it to log, which adds the app version first.
 */
package com.seldetra.core.android.utils.analytic

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.seldetra.core.android.cart.model.CartProductItem
import com.seldetra.core.android.cart.model.CartTotal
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

    /**
     * The bundle is changed in place: app_version is added before any tracker sees it.
     */
    private fun log(name: String, parameters: Bundle) {
        parameters.putString("app_version", appConfig.appVersionName)
        firebaseAnalytics.logEvent(name, parameters)
        appEventsLogger.logEvent(name, parameters)
        // All values are read with getString, which is why the event methods turn numbers into
        // strings before bundling; a non-string value would arrive as null.
        optionalTrackers?.track(name, JSONObject(parameters.keySet().associateWith { parameters.getString(it) }))
        // Matomo gets category "app", the event name as its action and the parameters as one label
        // such as "message=timeout, app_version=1.0", in the bundle's key order. A null value
        // shows up as "null".
        matomoTrackerTracker.trackEvent("app", name, parameters.keySet().joinToString { "$it=${parameters.getString(it)}" })
    }

    fun eventLogOut(email: String?) = log("logout", bundleOf("email" to email))

    fun eventError(message: String) = log("app_error", bundleOf("message" to message))

    fun eventRemoveFromCart(
        item: CartProductItem?, screen: String, qty: Long?, name: String?, sku: String?, price: Double?,
        currency: String, brand: String?, color: String?
    ) = log("remove_from_cart", bundleOf("screen" to screen, "quantity" to qty?.toString(), "item_name" to name,
        "item_id" to sku, "price" to price?.toString(), "currency" to currency, "item_brand" to brand, "color" to color))

    /**
     * grandTotal becomes a string and the skus are joined with ", "; a missing sku adds an empty
     * entry.
     */
    fun eventViewCart(cartTotal: CartTotal) = log("view_cart", bundleOf("value" to cartTotal.grandTotal?.toString(),
        "items" to cartTotal.productItems?.joinToString { it.sku.orEmpty() }))

    /**
     * Carries no parameters of its own, so only app_version is sent.
     */
    fun eventUsedGiftCard() = log("used_gift_card", Bundle())

    fun eventBeginCheckout(
        cartTotal: CartTotal, value: Double?, currency: String, paymentType: String, itemQty: Int?, items: List<CartProductItem>?
    ) = log("begin_checkout", bundleOf("value" to value?.toString(), "currency" to currency, "payment_type" to paymentType,
        "quantity" to itemQty?.toString(), "items" to items?.joinToString { it.sku.orEmpty() }))
}
