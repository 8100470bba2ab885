package com.seldetra.core.android.common.config

import com.obnetro.activity.BuildConfig
import javax.inject.Inject
import javax.inject.Singleton

/** The app's own settings that the core shows or sends. */
@Singleton
class UIConfig @Inject constructor() {

    val appVersionName: String = BuildConfig.VERSION_NAME
}
