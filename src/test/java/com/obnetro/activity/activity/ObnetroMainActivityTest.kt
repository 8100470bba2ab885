/*
 * Checks the main screen's start-up choices. These are the home URL its web view loads for each
 * selected store and for the native-home flag, the cart badge's count and its removal at zero,
 * deep links chosen by host, and the bottom bar staying hidden through an insets animation.
 * Preferences written during a test carry into later launches, so each step of the first test
 * builds on the steps before it.
 */
package com.obnetro.activity.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnetro.activity.AppLauncher
import com.obnetro.activity.R
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.util.KLConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ObnetroMainActivityTest {

    /**
     * This is the preferences file the app reads its store, flags and cart count from.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("user_store", Context.MODE_PRIVATE)

    private fun launch(intent: Intent? = null) = launchMain(intent)

    /**
     * An absolute path replaces the base URL's path but keeps its scheme, host and port.
     */
    private fun storePage(path: String) = URI(server.baseUrl).resolve(path).toString()

    /**
     * The web view is searched from the window root, not only inside the fragment container;
     * lastLoadedUrl stays null until a page loads.
     */
    private fun ObnetroMainActivity.shownUrl(): String? =
        shadowOf(findViewById<View>(R.id.fragment).rootView.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    private val ObnetroMainActivity.bottomBar get() = findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Test
    fun launchOpensTheHomePageOfTheSelectedStore() {
        val obnetro = launch()
        assertEquals(R.id.action_home, obnetro.bottomBar.selectedItemId)
        assertEquals(KLConst.OBNETRO_HOME_LIVE, obnetro.shownUrl())

        // From here on, the store stays kazbah for the later launches.
        prefs.edit().putString("user_selected_store", "st_obnetro_kazbah").commit()
        assertEquals(KLConst.KAZBAH_HOME_LIVE, launch().shownUrl())

        // The native flag stays on for the rest of the test, so the next two stores also render
        // pages from the server.
        prefs.edit().putBoolean("home_page_native", true).commit()
        val kazbahNative = launch()
        assertEquals(storePage("/kazbah/"), kazbahNative.shownUrl())
        assertTrue(AppLauncher.visibleTexts(kazbahNative.window.decorView)
            .contains("Streetwear Clothing, Footwear, and Accessories - Example Store"))

        // A store id the app does not list gets the kazbah page.
        prefs.edit().putString("user_selected_store", "st_other").commit()
        val other = launch()
        assertEquals(storePage("/kazbah/"), other.shownUrl())
        assertTrue(AppLauncher.visibleTexts(other.window.decorView)
            .contains("Underground Streetwear Marketplace | Example Market"))

        prefs.edit().putString("user_selected_store", "st_karma_obnetro").commit()
        assertEquals(storePage("/"), launch().shownUrl())
    }

    @Test
    fun cartBadgeShowsTheStoredCountAndGoesAtZero() {
        val activity = launch()
        prefs.edit().putInt("cart_total_item", 3).commit()
        // Called with null, it picks up the count that was just stored.
        activity.updateProductCount(null)
        assertEquals(3, activity.bottomBar.getBadge(R.id.action_cart)!!.number)

        prefs.edit().putInt("cart_total_item", 0).commit()
        activity.updateProductCount(null)
        // A count of zero removes the badge instead of showing 0.
        assertNull(activity.bottomBar.getBadge(R.id.action_cart))
    }

    @Test
    fun deepLinkOnAnAppHostOpensItsUrl() {
        val link = "https://link.shop.example/p/42"
        // A link on an app host is loaded as it is.
        assertEquals(link, launch(Intent(Intent.ACTION_VIEW, Uri.parse(link))).shownUrl())

        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/p/42"))
        // A link on any other host is ignored and the home page opens.
        assertEquals(KLConst.OBNETRO_HOME_LIVE, launch(foreign).shownUrl())
    }

    @Test
    fun hiddenBottomBarStaysHiddenThroughInsetsUntilShown() {
        val activity = launch()
        val root = activity.bottomBar.rootView
        activity.hideBottomBar()
        // An insets animation step passes through the window's views without showing the hidden
        // bar.
        root.dispatchWindowInsetsAnimationProgress(WindowInsets.Builder().build(), mutableListOf())
        assertEquals(View.GONE, activity.bottomBar.visibility)

        activity.showBottomBar()
        assertEquals(View.VISIBLE, activity.bottomBar.visibility)
    }
}
