/*
 * Build and resource values that the core shows. Each is read once, when the singleton is made.
 */
package com.seldetra.core.android.common.config

import androidx.annotation.DrawableRes
import com.obnetro.activity.BuildConfig
import com.seldetra.core.android.R
import javax.inject.Inject
import javax.inject.Singleton

/** The app's own settings that the core shows or sends. */
@Singleton
class UIConfig @Inject constructor() {

    /**
     * The version name from the app's BuildConfig, fixed at build time.
     */
    val appVersionName: String = BuildConfig.VERSION_NAME

    /** The app's small logo, on the loyalty card. */
    @DrawableRes
    val appLogoSmall: Int = R.drawable.kazbahlogo

    /** The app's large logo, on the loyalty card. */
    @DrawableRes
    val appLogoLarge: Int = R.drawable.kl_logo_new
}
