package com.seldetra.core.android.base_ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.googlepay.GooglePayClient
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.navigator.BaseNavigator
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.waf.WafCaptchaResolver
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Base of the app's activities: screens open in [containerViewId] through [navigation]. */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var navigation: BaseNavigator

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var wafCaptchaResolver: WafCaptchaResolver

    /** Whether the billing clients can take payments (BaseMainActivity.initBraintreeClients). */
    var braintreeStatus = false

    var googlePayClient: GooglePayClient? = null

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            wafCaptchaResolver.pending.collect { captcha -> captcha?.let { showCaptcha(it) } }
        }
    }

    /**
     * Shows the WAF's captcha page in a dialog. The page loads again once the captcha is solved:
     * that is reported as solved; closing the dialog first, as not solved.
     */
    private fun showCaptcha(captcha: WafCaptchaResolver.Captcha) {
        var solved = false
        val webView = WebView(this)
        val dialog = AlertDialog.Builder(this).setView(webView)
            .setOnDismissListener { wafCaptchaResolver.onResult(solved) }
            .show()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            private var loads = 0

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (++loads > 1) {
                    solved = true
                    dialog.dismiss()
                }
            }
        }
        webView.loadDataWithBaseURL(captcha.url, captcha.html, "text/html", "utf-8", null)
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
