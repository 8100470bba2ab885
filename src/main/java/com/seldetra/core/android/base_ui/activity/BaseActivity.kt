/*
 * Common base for the app's activities. It holds the injected navigator, analytics and captcha
 * resolver, shared flags for payments and store pickup, and the dialogs and toolbar set-ups that
 * screens call. From onCreate on, it watches the captcha resolver and shows each pending captcha
 * in a web dialog, whose outcome goes back to the resolver. Toolbar set-up funnels through the
 * abstract six-flag setupBackToolbarDefaults, which subclasses implement.
 */
package com.seldetra.core.android.base_ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.googlepay.GooglePayClient
import com.seldetra.core.android.auth.loginActivity.LoginType
import com.google.android.material.snackbar.Snackbar
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.navigator.BaseNavigator
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.waf.WafCaptchaResolver
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.utils.analytic.AnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Base of the app's activities: screens open in [containerViewId] through [navigation]. */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Field-injected; the link listeners and the sign-in dialog use it, so injection must be done
     * before they run.
     */
    @Inject
    lateinit var navigation: BaseNavigator

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var wafCaptchaResolver: WafCaptchaResolver

    /** Whether the billing clients can take payments (BaseMainActivity.initBraintreeClients). */
    var braintreeStatus = false

    /**
     * Null until BaseMainActivity.initBraintreeClients builds one.
     */
    var googlePayClient: GooglePayClient? = null

    /** Opens a link of a CMS block's HTML in the web page screen. */
    val htmlTextViewListener: (String) -> Unit = { url -> navigation.openBrowserPage(this, url, false) }

    /** Opens a CMS page of the store, by its path, in the web page screen. */
    val cmsPageListener: (String) -> Unit = { path -> navigation.openCMSPageByPageId(this, "-1", false, false, path, null) }

    /** The products of raffle sales tokens that push messages hand the app; this app receives none. */
    var rafflePushSalesTokens: List<SalesTokenItem>? = null

    /**
     * Holds only the product sku of a token.
     */
    class SalesTokenItem(val sku: String?)

    /** The store chosen for pickup when checkout starts from the cart. */
    var storePickupFromCart: StoreLocatorItems? = null

    private var subscribedToNewsletter: Boolean? = null

    abstract val containerViewId: Int

    /**
     * The view that showSuccessfullySnackBar anchors its snackbar to.
     */
    abstract val mainView: View

    /**
     * Null here; BaseMainActivity supplies it, and showLoginDialog hands it to the login screen.
     */
    open val remoteConfig: RemoteConfigResponse? = null

    /** The activity's handling of the toolbar's back button: the system back. */
    val toolbarListener = object : SSToolbar.ToolbarListener {
        // Returns true after the system back, so the toolbar tries no further handler.
        override fun onBackClicked(): Boolean {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in lifecycleScope, so watching stops when the activity is destroyed. Null
        // values mean no captcha and are skipped.
        lifecycleScope.launch {
            wafCaptchaResolver.pending.collect { captcha -> captcha?.let { showCaptcha(it) } }
        }
    }

    /**
     * Shows the WAF's captcha page in a dialog. The page loads again once the captcha is solved:
     * that is reported as solved; closing the dialog first, as not solved.
     */
    private fun showCaptcha(captcha: WafCaptchaResolver.Captcha) {
        // Shared by the dismiss listener and the page client. The listener reads it when the
        // dialog closes, whatever closed it.
        var solved = false
        val webView = WebView(this)
        val dialog = AlertDialog.Builder(this).setView(webView)
            .setOnDismissListener { wafCaptchaResolver.onResult(solved) }
            .show()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Counts page starts for this dialog only.
            private var loads = 0

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The first start is the captcha page itself, making loads 1, and nothing happens.
                // The second start, after solving, makes it 2, marks solved and closes the dialog,
                // so the listener reports true.
                if (++loads > 1) {
                    solved = true
                    dialog.dismiss()
                }
            }
        }
        // The HTML is loaded with the captcha's URL as its base, so its relative links and
        // requests resolve against that address.
        webView.loadDataWithBaseURL(captcha.url, captcha.html, "text/html", "utf-8", null)
    }

    abstract fun openHomePage()

    /** Opens the side menu, the drawer of the main layout, or closes it when it is open. */
    fun toggle() {
        // Returns quietly when the current layout has no drawer with that id.
        val drawer = findViewById<DrawerLayout>(com.seldetra.core.android.R.id.drawer_layout) ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
        else drawer.openDrawer(GravityCompat.START)
    }

    /** Loads the categories of the Obnetro store, or else of the Kazbah one, for the side menu. */
    open fun loadCategories(isObnetro: Boolean) {
    }

    /** Builds the payment clients again; the main activity does it with a fresh client token. */
    open fun fetchPaymentMethods() {
    }

    /** Asks the store again for the raffle tokens of [rafflePushSalesTokens]; there are none here. */
    fun reactivateSalesToken() {
    }

    fun setIsSubscribedToNewsletter(value: Boolean?) {
        subscribedToNewsletter = value
    }

    fun enableStorePickupFromCart(store: StoreLocatorItems) {
        storePickupFromCart = store
    }

    /**
     * After this, checkout no longer carries a pickup store.
     */
    fun resetStorePickupFromCart() {
        storePickupFromCart = null
    }

    fun showSuccessfullySnackBar(message: String) = Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show()

    /**
     * Errors go through the subclass's showError, so each activity decides how they look.
     */
    fun showErrorSnackBar(message: String) = showError(message)

    /** Tells that the user must sign in, with a button to the sign-in screen. */
    fun showLoginDialog(activity: Activity, message: String, requestCode: Int) {
        // There is only a sign-in button, and dismissing the dialog does nothing. requestCode
        // reaches onActivityResult, where BaseMainActivity opens the account screen for its own
        // codes.
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(com.seldetra.core.android.R.string.sign_in) { _, _ ->
                navigation.openLoginActivity(activity, requestCode, LoginType.TYPE_LOGIN_MAIN, remoteConfig)
            }
            .show()
    }

    /** Tells that this version of the app is too old, with a button to the app's store page. */
    fun showOpenAppStorePageDialog(activity: Activity, message: String?, requestCode: Int) {
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val page = Uri.parse("market://details?id=${activity.packageName}")
                activity.startActivityForResult(Intent(Intent.ACTION_VIEW, page), requestCode)
            }
            .show()
    }

    /** The cart's toolbar: the back button, the logo unless [needShowLogo] is false. */
    fun setupBackToolbarDefaults(
        toolbar: SSToolbar?,
        fragment: BaseFragment?,
        needShowLogo: Boolean,
        needShowLogin: Boolean,
        needShowRightIcons: Boolean
    ) {
        // Always shows the back button, ties both the cart and search icons to needShowRightIcons,
        // and hides the wish list.
        setupBackToolbarDefaults(toolbar, fragment, true, needShowRightIcons, needShowRightIcons, false)
        if (!needShowLogo) toolbar?.setPageTitle(getString(com.seldetra.core.android.R.string.tab_cart))
    }

    /**
     * A tab's toolbar: on a home page the menu button, which opens the side menu, in place of the
     * back button; the store's logo, else the Shop title.
     */
    fun setupBackToolbarDefaults(toolbar: SSToolbar?, fragment: BaseFragment?, setLogo: Boolean, isHomePage: Boolean) {
        // The back button shows only off the home page, and no right-hand icons are shown.
        setupBackToolbarDefaults(toolbar, fragment, !isHomePage, false, false, false)
        // The white menu icon shows only on a home page; elsewhere the button is hidden.
        toolbar?.showMenuButton(isHomePage, com.seldetra.core.android.R.drawable.icon_menu_white)
        if (!setLogo) toolbar?.setPageTitle(getString(com.seldetra.core.android.R.string.tab_shop))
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
