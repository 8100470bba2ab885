package com.seldetra.core.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object UtilFunction {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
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
        if (view == null || view is EditText) return
        view.setOnTouchListener { _, _ ->
            hideSoftKeyboard(activity)
            false
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { setupParent(activity, view.getChildAt(it)) }
    }
}
