/*
 * Hosts the main screen and owns the activity-wide MainViewModel that the menu fragments observe.
 * On creation it starts payment setup through the subclass's token fetch and, the first time only,
 * places the side menu fragment. initBraintreeClients builds the Google Pay client from a token
 * and broadcasts on RxBus whether it can pay. Sign-ins that this activity started come back
 * through onActivityResult.
 */
package com.seldetra.core.android.base_ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.appsflyer.AppsFlyerLib
import com.braintreepayments.api.googlepay.GooglePayClient
import com.braintreepayments.api.googlepay.GooglePayReadinessResult
import com.hwangjr.rxbus.RxBus
import com.obnetro.activity.fragment.main.KLMenuFragment
import com.seldetra.core.android.base_ui.model.product.ProductAddState
import com.seldetra.core.android.common.RxEvent
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.main.MainViewModel

/** Base of the main activity: the tabs' host, the side menu, the home page and the deep links. */
abstract class BaseMainActivity : BaseActivity() {

    /**
     * Shared with fragments that use activityViewModels, such as the side menu.
     */
    val mainViewModel: MainViewModel by viewModels()

    /** Set while the bottom bar is hidden on purpose, so the insets callback keeps it hidden. */
    var needHideBottomBar = false

    var categoriesUpdated = false

    /** Merges a guest cart into the customer's cart; none in this app. */
    var cartMergingPresenter: CartMergingPresenter? = null

    interface CartMergingPresenter {
        fun loadVersionInfo()
    }

    /**
     * Read at each access, so it is whatever the view model holds at that moment, possibly null.
     */
    override val remoteConfig: RemoteConfigResponse?
        get() = mainViewModel.remoteConfig.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after a configuration change.
        fetchBraintreeAuthToken()
        // After recreation, the fragment manager restores the menu fragment by itself; replacing
        // it again would throw away that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(com.seldetra.core.android.R.id.side_menu, KLMenuFragment()).commit()
        }
    }

    /**
     * A sign-in started by the Account tab or the side menu (242), or by the account screen's
     * expired session (229), opens the account screen once it succeeds.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled sign-in, leaves the current screen as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == 242 || requestCode == 229)) navigation.openMyAccountMain(this)
    }

    /** Loads the side menu's categories; a tree held already for that store is kept. */
    override fun loadCategories(isObnetro: Boolean) = mainViewModel.loadCategories(false, isObnetro)

    abstract fun hideBottomBar()

    abstract fun showBottomBar()

    abstract fun fetchBraintreeAuthToken()

    override fun fetchPaymentMethods() = fetchBraintreeAuthToken()

    abstract fun hasDeeplinkPrefix(urlLink: String?): Boolean

    abstract fun openSalesTokenCart(isLoginCart: Boolean)

    abstract fun showProductAddingState(productAddState: ProductAddState?)

    /** Opens the launch intent's link in the web page screen when it is one of the app's links. */
    fun openKahunaDeepLink(intent: Intent?, activity: Activity) {
        // No intent or no data string means there is nothing to open.
        val url = intent?.dataString ?: return
        if (hasDeeplinkPrefix(url)) {
            navigation.openBrowserPage(activity as BaseActivity, url, false)
        }
    }

    open fun startAppsFlyer() {
        AppsFlyerLib.getInstance().start(this)
    }

    /** The store no longer knows the customer's session: the user is signed out. */
    open fun handleUnauthorized() = logOut(true)

    /** Builds the billing clients with the server's client token and posts whether they can pay. */
    open fun initBraintreeClients(token: String) {
        // Each call replaces the previous client. The readiness answer arrives later, so
        // braintreeStatus keeps its old value until then.
        googlePayClient = GooglePayClient(this, token).apply {
            isReadyToPay(this@BaseMainActivity) { result ->
                braintreeStatus = result is GooglePayReadinessResult.ReadyToPay
                // Posted under the payments_clients_ready tag with the same flag, for listeners
                // registered with RxBus.
                RxBus.get().post("payments_clients_ready", RxEvent.EventPaymentClientReady(braintreeStatus))
            }
        }
    }

    /** Stops push messages for the signed-out customer; no push service runs here (Zaius stand-in). */
    open fun unregisterPush() {
    }
}
