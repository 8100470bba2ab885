/*
 * Drives the product detail screen under Robolectric against the in-process test server.
 * openDetail launches the main activity, opens a product by SKU and waits until its name is filled
 * in before returning the fragment. The first test checks the shown product fields, then adds the
 * item and compares the server's cart, the stored count and the toolbar badge. It also feeds
 * totals to showCartTotal directly. The second test checks the share item's color and the intent
 * that sharing starts.
 */
package com.obnetro.activity.fragment.product

import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.obnetro.activity.R
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KLProductDetailFragmentTest {

    /**
     * Returns only once the product name text is non-empty, so callers can read the other detail
     * views without waiting again.
     */
    private fun openDetail(sku: String): KLProductDetailFragment {
        val activity = launchMain()
        activity.navigation.openProductDetailBySku(activity, sku)
        waitUntil { activity.findViewById<TextView>(R.id.product_name)?.text?.isNotEmpty() == true }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as KLProductDetailFragment
    }

    /**
     * The cart action view is a FrameLayout whose child at index 1 is the count text, so this
     * breaks if the action layout's child order changes.
     */
    private fun KLProductDetailFragment.badge() =
        (toolbar!!.menu.findItem(R.id.action_open_cart).actionView as FrameLayout).getChildAt(1) as TextView

    @Test
    fun showsTheProductAndAddsItToTheServersCart() {
        val detail = openDetail("HD-001")
        val view = detail.requireView()
        assertEquals("Zip Hoodie Black", view.findViewById<TextView>(R.id.product_name).text)
        assertEquals("$79.00", view.findViewById<TextView>(R.id.product_price).text)
        assertEquals("Zip Hoodie Black: soft cotton, regular fit.", view.findViewById<TextView>(R.id.product_description).text)

        view.findViewById<android.view.View>(R.id.btn_add_to_cart).performClick()
        // Adding is asynchronous, and the stored cart count reaching 1 marks the server round trip
        // as done.
        waitUntil { UserStore.getCartTotalItem() == 1 }
        @Suppress("UNCHECKED_CAST")
        val carts = server.data["carts"] as Map<String, Map<String, List<Map<String, Any?>>>>
        // Server carts are keyed by the guest id and hold an items list, which must contain
        // exactly one HD-001 line with qty 1.
        assertEquals(listOf("HD-001" to 1), carts.getValue(UserStore.getGustId()!!).getValue("items").map { it["sku"] to it["qty"] })
        assertEquals("1", detail.badge().text)

        // A total with fastCartType 1 and itemQTY 5 leaves the stored count and the badge at 1.
        // The default CartTotal on the next call then resets the count to 0.
        detail.showCartTotal(CartTotal(itemQTY = 5, fastCartType = 1))
        assertEquals(1, UserStore.getCartTotalItem())
        assertEquals("1", detail.badge().text)
        detail.showCartTotal(CartTotal())
        assertEquals(0, UserStore.getCartTotalItem())
    }

    @Test
    fun readableShareStartsAShareIntentForTheProduct() {
        val detail = openDetail("TS-001")
        // Luminance runs from 0 to 1, so a value above 0.5 means the share item's text is drawn in
        // a light color.
        assertTrue(Color.luminance(detail.toolbar!!.findViewById<TextView>(R.id.action_share).currentTextColor) > 0.5f)
        detail.toolbar!!.menu.performIdentifierAction(R.id.action_share, 0)
        // Sharing goes through a chooser, and the actual ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(detail.requireActivity()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Black Logo Tee\nhttp://127.0.0.1:"))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/black-logo-tee.html"))
    }
}
