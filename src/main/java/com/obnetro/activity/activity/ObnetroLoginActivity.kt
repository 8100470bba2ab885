package com.obnetro.activity.activity

import android.os.Bundle
import android.view.WindowManager
import com.obnetro.activity.BuildConfig
import com.obnetro.activity.R
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import dagger.hilt.android.AndroidEntryPoint
import oh.p7_2
import sh.a_2
import up.f_2

@AndroidEntryPoint
class ObnetroLoginActivity : LoginActivity() {

    override val locationClient: a_2?
        get() = null

    override val remoteConfig: RemoteConfigResponse?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour below only applies while the window draws system bar backgrounds
        // and translucent status is cleared.
        super.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        super.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.window.statusBarColor = getColor(R.color.colorPrimaryDark)
        super.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        if (!BuildConfig.DEBUG_MODE) {
            p7_2.a = null
            // Errors handed to the global handler are ignored
            p7_2.a = f_2<Throwable> { throwable ->
                if (BuildConfig.DEBUG_MODE) {
                }
            }
        }
        // The base onCreate runs only after the window flags and status bar colour are set.
        super.onCreate(savedInstanceState)
    }
}
