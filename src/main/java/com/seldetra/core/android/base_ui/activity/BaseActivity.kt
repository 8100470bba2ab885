package com.seldetra.core.android.base_ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.navigator.BaseNavigator
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import javax.inject.Inject

/** Base of the app's activities: screens open in [containerViewId] through [navigation]. */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var navigation: BaseNavigator

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    abstract val containerViewId: Int

    abstract val mainView: View

    open val remoteConfig: RemoteConfigResponse? = null

    /** The activity's handling of the toolbar's back button: the system back. */
    val toolbarListener = object : SSToolbar.ToolbarListener {
        override fun onBackClicked(): Boolean {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
    }

    abstract fun updateProductCount(toolbar: SSToolbar?)

    abstract fun showError(message: String)

    abstract fun logOut(nav: Boolean)

    abstract fun setupBackToolbarDefaults(
        toolbar: SSToolbar?,
        fragment: BaseFragment?,
        backBtnVisible: Boolean,
        menuCartVisible: Boolean,
        menuSearchVisible: Boolean,
        menuWishListVisible: Boolean
    )
}
