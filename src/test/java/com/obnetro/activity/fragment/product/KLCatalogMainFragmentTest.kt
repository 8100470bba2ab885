/*
 * Drives the shop tab's catalog screen: its category menu for the selected store, opening a
 * category's children and a child's store page, and whether categories are fetched again. Requests
 * are counted per store path from the store server's request log. This shows that a reused
 * fragment makes no new call for the old store after a store change.
 */
package com.obnetro.activity.fragment.product

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnetro.activity.AppLauncher
import com.obnetro.activity.R
import com.obnetro.activity.activity.ObnetroMainActivity
import com.obnetro.activity.findViewWithText
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.sideMenuOpen
import com.obnetro.activity.tapToolbarMenuButton
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI

/**
 * A tall screen keeps every category row laid out and visible to visibleTexts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class KLCatalogMainFragmentTest {

    private lateinit var activity: ObnetroMainActivity

    /**
     * Selecting the tab and idling shows the fragment; the cast fails if any other screen is
     * shown.
     */
    private fun openShop(): KLCatalogMainFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_shop
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as KLCatalogMainFragment
    }

    /** The texts that the catalog's menu shows. */
    private fun menu() = AppLauncher.visibleTexts(activity.findViewById<View>(R.id.fragment).findViewById<FrameLayout>(R.id.menu_holder))

    /**
     * Counts the category requests made for one store's path.
     */
    private fun categoryCalls(store: String) = server.requests.count { it.path == "/rest/$store/V1/categories" }

    @Test
    fun shopTabShowsTheStoresCategoriesAndReloadsThemOnlyAfterAStoreChange() {
        activity = launchMain()
        val shop = openShop()
        waitUntil { menu().isNotEmpty() }
        assertEquals(listOf("New Arrivals", "Tees", "Hoodies", "Sneakers", "Accessories"), menu())
        assertEquals(View.GONE, shop.requireView().findViewById<View>(R.id.progress_bar).visibility)
        assertTrue(AppLauncher.visibleTexts(shop.requireView().findViewById<SSToolbar>(R.id.sstoolbar)).contains("Shop"))
        activity.tapToolbarMenuButton()
        waitUntil { activity.sideMenuOpen() }
        // The baseline is taken after the side menu has opened, so any call made while opening it
        // is already counted.
        val calls = categoryCalls("st_karma_obnetro")

        // Reselecting the tab reuses the same fragment instance.
        assertSame(shop, openShop())
        UserStore.setUserSelectedStore("st_obnetro_kazbah")
        assertSame(shop, openShop())
        // The kept fragment shows the new store's categories.
        waitUntil { menu() == listOf("Men", "Women", "Caps", "Sale") }
        // No further request goes out for the old store after the baseline.
        assertEquals(calls, categoryCalls("st_karma_obnetro"))
    }

    @Test
    fun aCategoryShowsItsChildrenAndOpensItsStorePage() {
        activity = launchMain()
        openShop()
        waitUntil { menu().isNotEmpty() }
        activity.findViewById<View>(R.id.fragment).findViewWithText("Tees").performClick()
        // The tapped category's children follow it: New Arrivals and Tees are at indexes 0 and 1,
        // and the children at 2 to 4.
        assertEquals(listOf("All Tees", "Graphic Tees", "Basics"), menu().subList(2, 5))

        activity.findViewById<View>(R.id.fragment).findViewWithText("Graphic Tees").performClick()
        // The web view appears once the child's page is opened.
        waitUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        assertEquals(URI(server.baseUrl).resolve("/tees/graphic.html").toString(), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
