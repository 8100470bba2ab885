/*
 * Sets up the status bar before the base login screen is created. Outside debug builds, it also
 * silences RxJava's global error handler.
 */
package com.obnetro.activity.activity

import android.os.Bundle
import android.view.WindowManager
import com.obnetro.activity.BuildConfig
import com.obnetro.activity.R
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.gms.location.FusedLocationProviderClient
import com.seldetra.core.android.base_ui.activity.BaseLoginActivity
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

@AndroidEntryPoint(BaseLoginActivity::class)
class ObnetroLoginActivity : Hilt_ObnetroLoginActivity() {

    /**
     * Both overrides return null, so this activity hands no location client and no remote config
     * to its parent class.
     */
    override val locationClient: FusedLocationProviderClient?
        get() = null

    override val remoteConfig: RemoteConfigResponse?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        super.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.window.statusBarColor = getColor(R.color.colorPrimaryDark)
        super.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // This applies only to non-debug builds. The global handler is replaced by an empty
        // consumer, so errors that RxJava cannot deliver are dropped instead of going to its
        // default handling.
        if (!BuildConfig.DEBUG_MODE) {
            RxJavaPlugins.setErrorHandler(null)
            // Errors handed to the global handler are ignored
            RxJavaPlugins.setErrorHandler(Consumer<Throwable> { })
        }
        super.onCreate(savedInstanceState)
    }
}
