/*
 * Tests the option rows of the legacy cart: the coupon dialog, shipping estimate and method
 * choice, delivery versus store pickup, and the rewards row. openCart either signs in a test
 * customer and builds a customer cart through REST calls, or seeds a guest cart. It then opens the
 * Cart tab and waits for a total. The helpers find rows by CartModelItem type and read texts off
 * the whole window.
 */
package com.seldetra.core.android.cart.legacy

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hwangjr.rxbus.RxBus
import com.obnetro.activity.AppLauncher
import com.obnetro.activity.R
import com.obnetro.activity.activity.ObnetroMainActivity
import com.obnetro.activity.launchMain
import com.obnetro.activity.seedGuestCart
import com.obnetro.activity.server
import com.obnetro.activity.signInTestCustomer
import com.obnetro.activity.storeCall
import com.obnetro.activity.waitUntil
import com.obnetro.activity.cartRows
import com.obnetro.activity.composeNodes
import com.obnetro.activity.text
import com.obnetro.activity.findViewWithText
import com.seldetra.core.android.base_ui.customView.SeldetraCustomSpinnerSelection
import com.seldetra.core.android.base_ui.event.EventSelectStoreForPickUp
import com.seldetra.core.android.cart.model.ShippingType
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CartOptionsTest {

    private lateinit var activity: ObnetroMainActivity

    /**
     * For a customer, the cart is created with POST V1/carts/mine, and each SKU is added as one
     * unit under that quote id using the token from signInTestCustomer.
     */
    private fun openCart(customer: Boolean, vararg skus: String): CartFragmentLegacy {
        activity = launchMain()
        if (customer) {
            val token = signInTestCustomer()
            val cartId = storeCall("POST", "V1/carts/mine", token = token)
            skus.forEach { storeCall("POST", "V1/carts/mine/items", """{"cartItem":{"sku":"$it","qty":1,"quote_id":"$cartId"}}""", token) }
        } else seedGuestCart(*skus)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_cart
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment) as? CartFragmentLegacy)?.cartModelBundle?.cartTotal != null }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as CartFragmentLegacy
    }


    /**
     * Matches on a title prefix, so a title with text after the name still matches. first throws
     * if none does.
     */
    private fun method(title: String) = activity.cartRows(CartModelItem.TYPE_SHIPPING_METHOD)
        .first { it.findViewById<TextView>(R.id.method_title).text.startsWith(title) }

    private fun selectedMethod(cart: CartFragmentLegacy) = cart.cartModelBundle!!.selectedShippingMethodItem

    /**
     * Returns every visible text in the window, which is where the coupon messages appear.
     */
    private fun shown() = AppLauncher.visibleTexts(activity.window.decorView)

    /**
     * Opens the dialog by clicking the single coupon row. The wait makes sure the returned dialog
     * is the one now showing.
     */
    private fun couponDialog(): AlertDialog {
        activity.cartRows(CartModelItem.TYPE_COUPON).single().performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun couponIsAppliedOnTheServerShownAndRemoved() {
        openCart(false, "TS-001")
        couponDialog().apply {
            findViewById<EditText>(R.id.et_text)!!.setText("SAVE10")
            // While no coupon is applied, the negative button is hidden. It is used later to
            // remove the applied coupon.
            assertFalse(getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // SAVE10 on one TS-001 at 29.00 gives a 2.90 discount, shown in the message and as -$2.90
        // in the totals.
        waitUntil { "Discount code SAVE10 applied for $2.90" in shown() }
        assertEquals("-$2.90", activity.cartRows(CartModelItem.TYPE_TOTALS).single().findViewById<TextView>(R.id.total_discount).text)

        couponDialog().apply {
            findViewById<EditText>(R.id.et_text)!!.setText("NOPE")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // An unknown code shows the server's error text.
        waitUntil { "The coupon code isn't valid. Verify the code and try again." in shown() }

        // An empty code closes the dialog without sending anything, so the request count stays the
        // same.
        val calls = server.requests.size
        couponDialog().apply {
            findViewById<EditText>(R.id.et_text)!!.setText("")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { !isShowing }
        }
        assertEquals(calls, server.requests.size)

        // The negative button removes the applied coupon: the discount row hides and the server's
        // coupon endpoint then returns null.
        couponDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { activity.cartRows(CartModelItem.TYPE_TOTALS).single().findViewById<View>(R.id.row_discount).visibility == View.GONE }
        assertEquals("null", storeCall("GET", "V1/guest-carts/${UserStore.getGustId()}/coupons"))
    }

    @Test
    fun signedInAddressIsEstimatedAndMethodsChosenOnTheServer() {
        val cart = openCart(true, "TS-001")
        // Waits for both the method rows and a selected method, since both arrive after the
        // address estimate.
        waitUntil { activity.cartRows(CartModelItem.TYPE_SHIPPING_METHOD).isNotEmpty() && selectedMethod(cart) != null }
        assertTrue(cart.cartModelBundle!!.shippingAddress!!.defaultShipping == true)
        val byAddress = server.requests.filter { it.path.endsWith("estimate-shipping-methods-by-address-id") }
        // The estimate must have been requested for the default shipping address by its id.
        assertTrue(byAddress.last().body.contains("\"addressId\":${cart.cartModelBundle!!.shippingAddress!!.id}"))

        method("Best Way").performClick()
        // Picking Best Way sets the shipping total to 15.00.
        waitUntil { activity.cartRows(CartModelItem.TYPE_TOTALS).single().findViewById<TextView>(R.id.total_shipping).text == "$15.00" }

        val before = selectedMethod(cart)
        method("Free Shipping").performClick()
        // Clicking Free Shipping leaves the selected method as it was.
        assertEquals(before, selectedMethod(cart))

        val other = cart.cartModelBundle!!.userAddressBook!!.first { it.defaultShipping != true }
        // Choosing another address-book entry sends a new estimate for that address id.
        cart.cartMainListener.actionSelectAddress(other)
        waitUntil { server.requests.last { it.path.endsWith("by-address-id") }.body.contains("\"addressId\":${other.id}") }
    }

    @Test
    fun shippingTypeSwitchesToThePickupMethodsAndAChosenStoreIsSelectedAndRemembered() {
        val cart = openCart(true, "TS-001")
        waitUntil { activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).isNotEmpty() }
        // In delivery mode the pickup info is hidden.
        assertEquals(View.GONE, activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).single().findViewById<View>(R.id.pickup_info).visibility)
        val pickup = cart.cartModelBundle!!.availableShippingMethod!!.single { it.methodTitle == "Store Pickup" }
        // The Store Pickup method is available exactly when every store's pickup method is.
        assertEquals(cart.cartModelBundle!!.storePickUpShippingMethod!!.all { it.available == true }, pickup.available)

        // Spinner index 1 is store pickup. Switching to it lists one method row per pickup store
        // and selects the first available one.
        activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).single().findViewById<SeldetraCustomSpinnerSelection>(R.id.selection_spinner).setSelection(1)
        waitUntil { cart.cartModelBundle!!.shippingType == ShippingType.STORE_PICKUP }
        val storeMethods = cart.cartModelBundle!!.storePickUpShippingMethod!!
        assertEquals(storeMethods.size, activity.cartRows(CartModelItem.TYPE_SHIPPING_METHOD).size)
        assertEquals(storeMethods.first { it.available == true }.methodCode, selectedMethod(cart)!!.methodCode)

        val store = storeMethods.last { it.available == true }.methodCode!!
        // An event whose first value is 1 changes nothing. waitUntil { true } only lets pending
        // work run before the stored code is checked to be still empty.
        RxBus.get().post("action_select_store_for_pickup", EventSelectStoreForPickUp(1, StoreLocatorItems(storeCode = "ignored"), null))
        waitUntil { true }
        assertEquals("", UserStore.getLastSelectedShippingMethodCode())
        // With 9, the store is taken: its code is stored as the last selected shipping method and
        // becomes storeForPickUp.
        RxBus.get().post("action_select_store_for_pickup", EventSelectStoreForPickUp(9, StoreLocatorItems(storeCode = store), null))
        waitUntil { UserStore.getLastSelectedShippingMethodCode() == store }
        assertEquals(store, cart.cartModelBundle!!.storeForPickUp!!.storeCode)

        // The pickup info link opens its page in the web view.
        activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).single().findViewWithText("Store pickup info").performClick()
        waitUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl!!.endsWith("/store-pickup-info/"))
    }

    @Test
    fun rewardsRowShowsThePointsAndLearnMoreOpensItsPage() {
        openCart(false, "TS-001")
        waitUntil { activity.cartRows(CartModelItem.TYPE_REWARDS).isNotEmpty() }
        // The rewards row is Compose, so its texts and click action are read from its semantics
        // nodes.
        val nodes = composeNodes(activity.cartRows(CartModelItem.TYPE_REWARDS).single())
        assertTrue(nodes.any { it.text() == "You earn 58 reward points with this order" })
        // Invokes the OnClick semantics action directly, in place of a view click.
        nodes.single { it.text() == "Learn more" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl!!.endsWith("/rewards/"))
    }
}
