package com.seldetra.core.android.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object UtilFunction {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
