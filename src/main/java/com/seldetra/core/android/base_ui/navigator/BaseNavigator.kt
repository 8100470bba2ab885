package com.seldetra.core.android.base_ui.navigator

import androidx.fragment.app.Fragment
import com.obnetro.activity.fragment.product.KLProductDetailFragment
import com.seldetra.core.android.auth.loginActivity.LoginType
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.fragment.web.BaseWebPageFragment
import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.consignment.searchProduct.SearchProductFragment
import java.net.URI
import javax.inject.Inject

/** Opens the app's screens in the activity's fragment container. */
class BaseNavigator @Inject constructor(private val appConfig: MainAppConfig) {

    /** Opens [url] in the web page screen; a root page replaces the screens before it. */
    fun openBrowserPage(activity: BaseActivity, url: String, isRootPage: Boolean, title: String? = null) {
        open(activity, BaseWebPageFragment.newInstance(url, title, isRootPage), !isRootPage)
    }

    /** Opens the CMS page at [urlKey], a path on the store's site, in the web page screen. */
    fun openCMSPageByPageId(
        activity: BaseActivity,
        pageId: String,
        isRootPage: Boolean,
        showTitle: Boolean,
        urlKey: String,
        title: String?
    ) {
        val url = URI(appConfig.selectedServer).resolve(urlKey).toString()
        openBrowserPage(activity, url, isRootPage, if (showTitle) title else null)
    }

    // The tabs below get their screens in later issues.
    fun openShop(activity: BaseActivity) {
    }

    fun openAutoCompleteSearchPage(activity: BaseActivity, term: String, openKeyboard: Boolean) {
        open(activity, SearchProductFragment.newInstance(term, openKeyboard), true)
    }

    fun openProductDetailBySku(activity: BaseActivity, sku: String?) {
        open(activity, KLProductDetailFragment.detailForSku(sku), true)
    }

    fun openMyAccountMain(activity: BaseActivity) {
    }

    fun openLoginActivity(activity: BaseActivity, requestCode: Int, type: LoginType, remoteConfig: RemoteConfigResponse?) {
    }

    fun openCartMainFragment(activity: BaseActivity?) {
    }

    private fun open(activity: BaseActivity, fragment: Fragment, addToBackStack: Boolean) {
        activity.supportFragmentManager.beginTransaction().apply {
            replace(activity.containerViewId, fragment)
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }
}
