/*
 * Small view and map helpers: hiding the soft keyboard, wiring taps on a view tree to hide it,
 * URL-encoding a sku and measuring the distance between two points.
 */
package com.seldetra.core.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.gms.maps.model.LatLng

object UtilFunction {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // A null activity, or one with no focused view, leaves no window token to hide the
        // keyboard from, so the call does nothing.
        val view = activity?.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hideSoftKeyboard(activity)

    /** The sku as it stands in a product's address. */
    @JvmStatic
    fun encodeSku(sku: String): String = java.net.URLEncoder.encode(sku, "UTF-8")

    /** Makes a tap outside a text field under [view] hide the keyboard. */
    @JvmStatic
    fun setupParent(activity: Activity, view: View?) {
        // Text fields and their subtrees are skipped, so tapping into a field keeps the keyboard
        // open.
        if (view == null || view is EditText) return
        // Replaces any touch listener the view already had.
        view.setOnTouchListener { _, _ ->
            hideSoftKeyboard(activity)
            // Returning false leaves the touch unconsumed, so clicks and scrolls still reach the
            // view.
            false
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { setupParent(activity, view.getChildAt(it)) }
    }

    /** Metres along the earth's surface between [from] and [to]. */
    fun getDistance(from: LatLng, to: LatLng): Float {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * Math.sin(dLng / 2).let { it * it }
        // Uses the haversine formula scaled by 2 × 6,371,000. For two points one degree of
        // latitude apart on the same meridian, dLat is about 0.017453, a is about 0.0000762 and
        // the result is about 111,195 m.
        return (2 * 6_371_000.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))).toFloat()
    }
}
