package com.seldetra.core.android.utils.analytic

import javax.inject.Inject

class AnalyticsHelper @Inject constructor() {

    fun eventLogOut(email: String?) {
    }
}
