/*
 * Tests the legacy cart tab against the test server. openCart seeds a guest cart and lets a test
 * change the server's data for that cart. It then selects the Cart tab and waits until the
 * fragment holds a cart total, after which the helpers read rendered rows by their CartModelItem
 * type. The tests cover totals and badge, the empty mode, quantity changes, quick removals,
 * payment buttons, checkout and detail navigation, the CMS block, and recovery of a lost cart.
 */
package com.seldetra.core.android.cart.legacy

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnetro.activity.R
import com.obnetro.activity.activity.ObnetroMainActivity
import com.obnetro.activity.fragment.product.KLProductDetailFragment
import com.obnetro.activity.launchMain
import com.obnetro.activity.seedGuestCart
import com.obnetro.activity.server
import com.obnetro.activity.util.KLConst
import com.obnetro.activity.waitUntil
import com.obnetro.activity.cartRows
import com.obnetro.activity.findViewWithText
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import magento.MagentoServer.Companion.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.braintreepayments.api.googlepay.GooglePayClient

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CartFragmentLegacyTest {

    private lateinit var activity: ObnetroMainActivity

    /** Launches the app on a guest cart of [skus] and opens the Cart tab. */
    private fun openCart(vararg skus: String, store: MutableMap<String, Any?>.(cartId: String) -> Unit = {}): CartFragmentLegacy {
        activity = launchMain()
        val cartId = seedGuestCart(*skus)
        server.data.store(cartId)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_cart
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment) as? CartFragmentLegacy)?.cartModelBundle?.cartTotal != null }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as CartFragmentLegacy
    }

    private fun rows() = activity.findViewById<RecyclerView>(R.id.rv_cart)

    /**
     * Rows are matched by the product name mapped from the SKU. An unmapped SKU gives null, no row
     * matches, and first throws.
     */
    private fun productRow(sku: String) = activity.cartRows(CartModelItem.TYPE_PRODUCT)
        .first { it.findViewById<TextView>(R.id.product_name).text == productName(sku) }

    private fun productName(sku: String) = mapOf("TS-001" to "Black Logo Tee", "HD-001" to "Zip Hoodie Black", "CP-001" to "Five Panel Cap")[sku]

    /**
     * single fails unless exactly one totals row is rendered.
     */
    private fun grandTotal() = activity.cartRows(CartModelItem.TYPE_TOTALS).single().findViewById<TextView>(R.id.total_grand).text.toString()

    private fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun shownUrl() = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun loadsTheServersCartWithItsTotalsBadgeAndToolbar() {
        val toolbar = openCart("TS-001", "HD-001").requireView().findViewById<SSToolbar>(R.id.sstoolbar)
        assertTrue(toolbar.getChildAt(0).isShown)
        assertTrue(toolbar.findViewWithText("Cart").isShown)
        assertEquals(2, activity.cartRows(CartModelItem.TYPE_PRODUCT).size)
        // 29.00 for TS-001 plus 79.00 for HD-001 gives 108.00.
        assertEquals("$108.00", grandTotal())
        val badge = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.action_cart)!!
        // The bottom navigation badge counts the two cart items.
        assertEquals(2, badge.number)
        assertFalse(visible(R.id.cart_main_empty))
    }

    @Test
    fun emptyCartShowsTheEmptyModeWhoseButtonOpensTheHomePage() {
        openCart()
        assertTrue(visible(R.id.cart_main_empty))
        activity.findViewById<View>(R.id.cart_main_empty_go_shop).performClick()
        waitUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        // The empty mode's button leads to the web view loading the live home URL.
        assertEquals(KLConst.OBNETRO_HOME_LIVE, shownUrl())
    }

    @Test
    fun plusAndMinusChangeTheQuantityOnTheServerAndTheTotalsFollow() {
        openCart("TS-001")
        productRow("TS-001").findViewById<View>(R.id.btn_plus).performClick()
        // One more TS-001 at 29.00 each gives 2 × 29.00 = 58.00, and minus brings it back to
        // 29.00.
        waitUntil { grandTotal() == "$58.00" }
        assertEquals("2", productRow("TS-001").findViewById<TextView>(R.id.product_qty).text)
        productRow("TS-001").findViewById<View>(R.id.btn_minus).performClick()
        waitUntil { grandTotal() == "$29.00" }
    }

    @Test
    fun quickRemovalsGoAtOnceReloadOnceAndTheLastShowsTheEmptyMode() {
        openCart("TS-001", "HD-001", "CP-001")
        // Counted before the removals, so only totals requests caused by them are compared below.
        val totalsBefore = server.requests.count { it.path.endsWith("/totals") }
        productRow("TS-001").findViewById<View>(R.id.btn_remove).performClick()
        // The row count is checked without waiting, so the row must disappear right after the
        // click, before any server answer.
        assertEquals(2, activity.cartRows(CartModelItem.TYPE_PRODUCT).size)
        productRow("HD-001").findViewById<View>(R.id.btn_remove).performClick()
        assertEquals(1, activity.cartRows(CartModelItem.TYPE_PRODUCT).size)
        waitUntil { server.requests.count { it.path.endsWith("/totals") } > totalsBefore }
        // Waits a further 800 ms so that a late second totals reload would still be counted.
        val settled = System.currentTimeMillis() + 800
        waitUntil { System.currentTimeMillis() > settled }
        // Two removals in quick succession send two DELETE requests but only one additional totals
        // request.
        assertEquals(totalsBefore + 1, server.requests.count { it.path.endsWith("/totals") })
        assertEquals(2, server.requests.count { it.method == "DELETE" })

        productRow("CP-001").findViewById<View>(R.id.btn_remove).performClick()
        assertTrue(visible(R.id.cart_main_empty))
        // Once the last item is gone, the empty mode shows and every checkout and payment button
        // is hidden.
        listOf(R.id.pay_buttons_container, R.id.btn_checkout, R.id.btn_paypal, R.id.btn_affirm).forEach { assertFalse(visible(it)) }
    }

    @Test
    fun payButtonsShowOnlyForAPayableCartWithReadyClients() {
        // readyToPay is a static flag, so it is reset in finally to keep later tests from seeing a
        // ready Google Pay client.
        GooglePayClient.readyToPay = true
        try {
            val cart = openCart("TS-001")
            waitUntil { visible(R.id.btn_paypal) }
            assertTrue(visible(R.id.pay_buttons_container))
            val total = cart.cartModelBundle!!.cartTotal!!
            // A total that does not allow payment hides the payment container, checkout and PayPal
            // buttons.
            cart.showCartTotal(total.copy(paymentAllowed = false))
            listOf(R.id.pay_buttons_container, R.id.btn_checkout, R.id.btn_paypal).forEach { assertFalse(visible(it)) }
            // A total without its item count counts no items.
            cart.showCartTotal(total)
            cart.showCartTotal(total.copy(itemQTY = null))
            listOf(R.id.pay_buttons_container, R.id.btn_checkout, R.id.btn_paypal).forEach { assertFalse(visible(it)) }
        } finally {
            GooglePayClient.readyToPay = false
        }

        // With Google Pay not ready, only checkout shows, and the pay container and other payment
        // buttons stay hidden.
        openCart("TS-001")
        assertTrue(visible(R.id.btn_checkout))
        listOf(R.id.pay_buttons_container, R.id.btn_paypal, R.id.btn_affirm, R.id.google_payment_button).forEach { assertFalse(visible(it)) }
    }

    @Test
    fun checkoutOpensTheStoresCheckoutPageForThisCart() {
        openCart("TS-001")
        activity.findViewById<View>(R.id.btn_checkout).performClick()
        waitUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        // The checkout page URL carries the guest id as cart_id.
        assertTrue(shownUrl()!!.contains("/checkout/?payment=all&cart_id=${com.seldetra.core.android.utils.UserStore.getGustId()}"))
    }

    @Test
    fun productRowOpensItsDetail() {
        openCart("HD-001")
        productRow("HD-001").performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment) is KLProductDetailFragment }
    }

    @Test
    fun enabledCartCmsBlockIsShownAboveTheItemsAndADisabledOneNotRequested() {
        openCart("TS-001")
        waitUntil { activity.cartRows(CartModelItem.TYPE_CMS_BLOCK).isNotEmpty() }
        assertEquals(CartModelItem.TYPE_CMS_BLOCK, rows().adapter!!.getItemViewType(0))
        // Collects the value each request filtered CMS blocks by, which is the block identifier it
        // asked for.
        val asked = server.requests.map { it.query["searchCriteria[filterGroups][0][filters][0][value]"] }
        assertTrue("cart-top-promo" in asked)
        // The disabled cart-sunbit block must never be requested.
        assertFalse("cart-sunbit" in asked)
    }

    @Test
    fun lostCartIsRecoveredAndItsTotalShown() {
        // Setting fast_cart_type to 1 on the server's cart sends the load through
        // fast-cart/recover. Both items and the 108.00 total then come back.
        openCart("TS-001", "HD-001") { cartId -> obj("carts").obj(cartId)["fast_cart_type"] = 1 }
        assertTrue(server.requests.any { it.path.endsWith("fast-cart/recover") })
        waitUntil { activity.cartRows(CartModelItem.TYPE_PRODUCT).size == 2 }
        assertEquals("$108.00", grandTotal())
    }
}
