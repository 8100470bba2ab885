/*
 * Initialises UserStore once per process, before any activity runs, so stored values are ready.
 */
package com.seldetra.core.android.base_ui.activity

import android.app.Application
import com.seldetra.core.android.utils.UserStore

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        UserStore.init(this)
    }
}
