/*
 * Drives the main screen's side menu: opening it from the toolbar, switching stores with its tabs
 * and tapping its entries. Each test relaunches the activity through launchMain and reads the
 * menu's rows as visible texts, so the lookups below always go through the current activity. A
 * listener on the process-wide RxBus counts the menu-update events that a store switch sends. The
 * second test also relaunches with debug mode on and a signed-in customer, to check the settings
 * entry and the account entry's other target.
 */
package com.obnetro.activity.fragment.main

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.obnetro.activity.AppLauncher
import com.obnetro.activity.R
import com.obnetro.activity.activity.ObnetroLoginActivity
import com.obnetro.activity.activity.ObnetroMainActivity
import com.obnetro.activity.findViewWithText
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.sideMenuOpen
import com.obnetro.activity.storeCall
import com.obnetro.activity.tapToolbarMenuButton
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.base_ui.event.EventUpdateLeftSideMenu
import com.seldetra.core.android.base_ui.fragment.profile.BaseMyAccountStoreCreditFragment
import com.seldetra.core.android.cart.legacy.CartFragmentLegacy
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI

/**
 * A 400 by 2000 dp screen is tall enough for every menu row to be laid out and shown, which
 * visibleTexts needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class KLMenuFragmentTest {

    /**
     * Reassigned on each launch, so the helpers below always read the current activity.
     */
    private lateinit var activity: ObnetroMainActivity

    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_store", Context.MODE_PRIVATE)

    private val sideMenu get() = activity.findViewById<View>(R.id.side_menu)

    private fun openMenu() {
        activity.tapToolbarMenuButton()
        // Waits for the slide to finish and for the categories to arrive.
        waitUntil { activity.sideMenuOpen() && menu().isNotEmpty() }
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the back navigation that the dispatcher posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun menu() = AppLauncher.visibleTexts(sideMenu.findViewById<FrameLayout>(R.id.menu_holder))

    private fun tab(position: Int) = sideMenu.findViewById<TabLayout>(R.id.indicator).getTabAt(position)!!

    private fun shownUrl() = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    private fun page(path: String) = URI(server.baseUrl).resolve(path).toString()

    /**
     * Subscribes by tag on RxBus and counts update events, so the test can tell that exactly one
     * was sent.
     */
    class MenuListener {
        var updates = 0

        @Subscribe(tags = [Tag("action_update_left_menu")])
        fun onUpdate(event: EventUpdateLeftSideMenu) {
            updates++
        }
    }

    @Test
    fun storeTabsShowTheSelectedStoreAndSwitchIt() {
        activity = launchMain()
        openMenu()
        assertEquals(listOf("New Arrivals", "Tees", "Hoodies", "Sneakers", "Accessories"), menu())
        assertTrue(tab(0).isSelected)
        // The selected store's tab is drawn at full alpha and the other tab is dimmed to 0.18.
        assertEquals(listOf(1f, 0.18f), listOf(tab(0).customView!!.alpha, tab(1).customView!!.alpha))

        val listener = MenuListener().also { RxBus.get().register(it) }
        // Selecting the tab changes the stored store, the logo and the alphas at once, as asserted
        // right after. The new store's categories and the update event come later.
        tab(1).select()
        assertEquals("st_obnetro_kazbah", UserStore.getUserSelectedStore())
        assertEquals(R.drawable.kazbahlogo, shadowOf(sideMenu.findViewById<ImageView>(R.id.menu_logo).drawable).createdFromResId)
        assertEquals(listOf(0.18f, 1f), listOf(tab(0).customView!!.alpha, tab(1).customView!!.alpha))
        waitUntil { menu() == listOf("Men", "Women", "Caps", "Sale") && listener.updates == 1 }
        // RxBus.get() is shared by the whole process, so the listener is removed before the test
        // moves on.
        RxBus.get().unregister(listener)

        prefs.edit().putString("category_new_releases", "21").commit()
        // The preferences keep the kazbah store, so the relaunched menu opens on tab 1.
        activity = launchMain()
        openMenu()
        assertTrue(tab(1).isSelected)
        assertEquals(listOf(0.18f, 1f), listOf(tab(0).customView!!.alpha, tab(1).customView!!.alpha))
        sideMenu.findViewWithText("Men").performClick() // the new releases category opens its page
        waitUntil { shownUrl() == page("/men.html") && !activity.sideMenuOpen() }
    }

    @Test
    fun entriesOpenTheirScreensAndAllButAccessibilityCloseTheMenu() {
        // Taps an entry and waits until the menu's open state matches closes. With closes false
        // the menu is already open, so the wait ends after one step.
        fun tap(id: Int, closes: Boolean = true) {
            sideMenu.findViewById<View>(id).performClick()
            waitUntil { activity.sideMenuOpen() != closes }
        }

        activity = launchMain()
        openMenu()
        // The settings entry is hidden while debug mode is off.
        assertEquals(View.GONE, sideMenu.findViewById<View>(R.id.menu_setting).visibility)
        tap(R.id.menu_cart)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment) is CartFragmentLegacy }
        // Back returns from the cart, and the menu is reopened before each following tap.
        back()
        openMenu()
        tap(R.id.menu_customer_service)
        waitUntil { shownUrl() == page("/contact/") }
        back()
        openMenu()
        // Accessibility loads its page but leaves the menu open.
        tap(R.id.menu_accessability, closes = false)
        waitUntil { shownUrl() == page("/accessibility-statement/") }
        tap(R.id.menu_account)
        // While signed out, the account entry starts the login screen.
        assertEquals(ObnetroLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        prefs.edit().putBoolean("debug_mode", true).commit()
        activity = launchMain()
        val token = storeCall("POST", "V1/integration/customer/token", """{"username":"roni_cost@example.com","password":"roni_cost3@example.com"}""")
        // The customer is stored after launch but before the menu opens.
        UserStore.setUser(token.trim('"'), "roni_cost@example.com")
        openMenu()
        assertEquals(View.VISIBLE, sideMenu.findViewById<View>(R.id.menu_setting).visibility)
        tap(R.id.menu_accessability, closes = false)
        tap(R.id.menu_account)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment) is BaseMyAccountStoreCreditFragment }
        // The account screen is pushed as the only back stack entry.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
