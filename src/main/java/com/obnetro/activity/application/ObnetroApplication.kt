/*
 * The app's Application: Hilt's injection root, built on BaseApplication's start-up.
 */
package com.obnetro.activity.application

import com.seldetra.core.android.base_ui.activity.BaseApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
class ObnetroApplication : Hilt_ObnetroApplication()
