/*
 * Exercises the account tab with a signed-in test customer. One test opens the tab through the
 * bottom navigation and checks the toolbar and the store credit balance and history. The other
 * revokes the server's tokens so the account screen asks for sign-in. It then seeds stored user
 * data, relaunches, and checks that the main screen signs out, clears the stored guest id, cart
 * count and wish list, and logs a logout event.
 */
package com.seldetra.core.android.base_ui.fragment.profile

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obnetro.activity.R
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.signInTestCustomer
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BaseMyAccountStoreCreditFragmentTest {

    /**
     * The test writes straight into the "user_store" preferences and reads the values back through
     * UserStore, so both must use this file and these keys.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_store", Context.MODE_PRIVATE)

    private fun signedIn() = signInTestCustomer()

    @Test
    fun accountTabShowsTheToolbarAndTheStoreCreditBalanceAndHistory() {
        val main = launchMain().also { signedIn() }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_account
        waitUntil { main.findViewById<TextView>(R.id.balance_amount)?.text?.isNotEmpty() == true }
        val toolbar = main.findViewById<SSToolbar>(R.id.sstoolbar)
        assertTrue(toolbar.getChildAt(0).isShown)
        // Children 0 and 2 of the toolbar must both be visible, and child 2 must be an ImageView
        // with a drawable set.
        assertTrue(toolbar.getChildAt(2).isShown && (toolbar.getChildAt(2) as ImageView).drawable != null)
        assertEquals("$12.50", main.findViewById<TextView>(R.id.balance_amount).text)
        val list = main.findViewById<RecyclerView>(R.id.rv_store_credit)
        // The history list fills after the balance, so its five rows are waited for separately.
        waitUntil { list.adapter!!.itemCount == 5 }
    }

    @Test
    fun expiredSessionAsksForSignInOnTheScreenAndSignsOutOnTheMainViewModel() {
        val main = launchMain().also { signedIn() }
        // With the tokens revoked, the next account request fails as an expired session.
        server.revokeTokens()
        main.navigation.openMyAccountMain(main)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // commit writes synchronously, so the guest id, count 3 and wish list are stored before
        // the relaunch reads them.
        prefs.edit().putString("guest_id", "g1").putInt("cart_total_item", 3).putString("wish_list_short", "TS-001").commit()
        val again = launchMain()
        waitUntil { !UserStore.checkUser() }
        assertNull(UserStore.getGustId())
        assertEquals(0, UserStore.getCartTotalItem())
        assertFalse(prefs.contains("wish_list_short"))
        // The logout event must carry the signed-in customer's email in its Bundle.
        assertTrue(FirebaseAnalytics.getInstance(again).events.any {
            it[0] == "logout" && (it[1] as android.os.Bundle).getString("email") == "roni_cost@example.com"
        })
    }
}
