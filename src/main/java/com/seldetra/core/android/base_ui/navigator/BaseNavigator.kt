/*
 * Builds and shows the app's screens. Most go through open, which replaces the activity's
 * container fragment and can record the change on the back stack. Store pages go through
 * openBrowserPage, with an address that storePage resolves against the configured server. Root
 * pages, such as the shop tab or a root web page, are not recorded, so Back cannot undo the
 * replace that showed them. The store locator is shown as a dialog, and sign-in runs as a separate
 * activity that returns a result.
 */
package com.seldetra.core.android.base_ui.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetro.activity.activity.ObnetroLoginActivity
import com.obnetro.activity.fragment.product.KLCatalogMainFragment
import com.obnetro.activity.fragment.product.KLProductDetailFragment
import com.seldetra.core.android.auth.loginActivity.LoginType
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.fragment.web.BaseWebPageFragment
import com.seldetra.core.android.base_ui.fragment.profile.BaseMyAccountStoreCreditFragment
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.base_ui.model.storeLocator.ParamPickUpInventory
import com.seldetra.core.android.cart.legacy.CartFragmentLegacy
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.checkout.PreSelectedPaymentType
import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.consignment.searchProduct.SearchProductFragment
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.store.storeLocatorMain.StoreLocatorMainFragment
import com.seldetra.core.android.utils.UserStore
import java.net.URI
import javax.inject.Inject

/** Opens the app's screens in the activity's fragment container. */
class BaseNavigator @Inject constructor(private val appConfig: MainAppConfig) {

    /** Opens [url] in the web page screen; a root page replaces the screens before it. */
    fun openBrowserPage(activity: BaseActivity, url: String, isRootPage: Boolean, title: String? = null) {
        // A root page is opened without a back-stack entry, so it acts as a top-level screen.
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
        // When showTitle is false the title is dropped, and the toolbar shows the logo instead.
        openBrowserPage(activity, storePage(urlKey), isRootPage, if (showTitle) title else null)
    }

    /**
     * The Shop tab: the catalog, as a root page. A catalog shown already stays, with its toolbar
     * set up again (it reloads its categories after a store change).
     */
    fun openShop(activity: BaseActivity) {
        // Checks the fragment in the container now. A catalog already shown is reused with its
        // state; otherwise a new catalog replaces the current fragment without a back-stack entry.
        val shown = activity.supportFragmentManager.findFragmentById(activity.containerViewId)
        if (shown is KLCatalogMainFragment) shown.setupToolbar() else open(activity, KLCatalogMainFragment.newInstance(), false)
    }

    /** Opens the store's page of the category at [urlPath]. */
    fun openCategoryPage(activity: BaseActivity, urlPath: String?) = openBrowserPage(activity, storePage("/$urlPath.html"), false)

    /**
     * Opens the store's account edit page as a pushed web page, like the other page shortcuts
     * below.
     */
    fun openMyAccountSettingsFragment(activity: BaseActivity) = openBrowserPage(activity, storePage("/customer/account/edit/"), false)

    /** The customer service's contact page. */
    fun openZohoTicketCreate(activity: BaseActivity) = openBrowserPage(activity, storePage("/contact/"), false)

    fun openAccessibilityStatemant(activity: BaseActivity) = openBrowserPage(activity, storePage("/accessibility-statement/"), false)

    fun openAutoCompleteSearchPage(activity: BaseActivity, term: String, openKeyboard: Boolean) {
        // Pushed on the back stack, so Back returns to the screen before it.
        open(activity, SearchProductFragment.newInstance(term, openKeyboard), true)
    }

    fun openProductDetailBySku(activity: BaseActivity, sku: String?, openKeyboard: Boolean = false) {
        open(activity, KLProductDetailFragment.detailForSku(sku), true)
    }

    /** The account screen: the customer's store credit. */
    fun openMyAccountMain(activity: BaseActivity) = open(activity, BaseMyAccountStoreCreditFragment.newInstance(), true)

    /** The sign-in screen, for a result. */
    fun openLoginActivity(activity: Activity, requestCode: Int, type: LoginType, remoteConfig: RemoteConfigResponse? = null) {
        // The result arrives in the activity's onActivityResult under requestCode.
        activity.startActivityForResult(Intent(activity, ObnetroLoginActivity::class.java), requestCode)
    }

    fun openCartMainFragment(activity: BaseActivity?) {
        // A null activity opens nothing. The cart fragment gets an empty argument bundle.
        open(activity ?: return, CartFragmentLegacy().apply { arguments = Bundle() }, true)
    }

    /** Opens the store's checkout page for the user's cart, with [type] chosen to pay. */
    fun openCartCheckoutFragment(activity: BaseActivity, cartTotal: CartTotal, type: PreSelectedPaymentType) {
        // When UserStore.getGustId() returns a value it is added as cart_id. With the value abc
        // and a type named CARD, the path is /checkout/?payment=card&cart_id=abc.
        val cart = UserStore.getGustId()?.let { "&cart_id=$it" }.orEmpty()
        openBrowserPage(activity, storePage("/checkout/?payment=${type.name.lowercase()}$cart"), false)
    }

    fun openPickupInfoBlockFragment(activity: BaseActivity) = openBrowserPage(activity, storePage("/store-pickup-info/"), false)

    fun openRewardLearnMore(activity: BaseActivity) = openBrowserPage(activity, storePage("/rewards/"), false)

    /** Opens the store locator to choose a pickup store among [pickUpMethods]' stores. */
    fun openPickUpInventoryDialog(
        source: Int,
        type: Int,
        activity: BaseActivity,
        storeLocatorItems: StoreLocatorItems?,
        position: Int,
        params: ArrayList<ParamPickUpInventory>,
        qtyJson: ArrayList<MagentoQtyjsonDTO>?,
        pickUpMethods: ArrayList<ShippingMethodItem>?,
        selectedStoreCode: String?
    ) {
        // A pickup method's code is its store's code.
        val storeCodes = pickUpMethods?.mapNotNull { it.methodCode }
        // Shown as a dialog fragment tagged store_locator rather than in the container. When
        // pickUpMethods is null, the store codes passed are null.
        StoreLocatorMainFragment.newInstance(source, storeCodes, qtyJson).show(activity.supportFragmentManager, "store_locator")
    }

    /**
     * Resolves path against the selected server: a path that starts with / replaces the server
     * address's path and keeps its scheme and host. A malformed server string makes the URI
     * constructor throw.
     */
    private fun storePage(path: String) = URI(appConfig.selectedServer).resolve(path).toString()

    private fun open(activity: BaseActivity, fragment: Fragment, addToBackStack: Boolean) {
        // replace removes whatever the container held, and the optional back-stack entry lets Back
        // reverse it. commit schedules the change instead of applying it at once, and it throws if
        // called after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().apply {
            replace(activity.containerViewId, fragment)
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }
}
