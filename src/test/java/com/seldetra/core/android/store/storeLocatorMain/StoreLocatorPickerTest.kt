/*
 * Tests the store picker that a signed-in cart opens for Store Pickup: how it orders and filters
 * stores, its place search, its bottom sheet, and what choosing a store does. Every test first
 * runs openPicker, which launches the main activity and signs a customer in. It then makes a cart
 * holding one item through the store's REST calls, switches the cart to Store Pickup and taps a
 * pickup method row. The helpers read and drive the picker's Compose UI through semantics nodes
 * (their texts, click and set-text actions). Some checks also look into the server's data, the
 * picker's view model and the composition's slot table, for state the UI does not show.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.obnetro.activity.R
import com.obnetro.activity.activity.ObnetroMainActivity
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.signInTestCustomer
import com.obnetro.activity.storeCall
import com.obnetro.activity.waitUntil
import com.obnetro.activity.cartRows
import com.obnetro.activity.composeNodes
import com.obnetro.activity.text
import com.seldetra.core.android.base_ui.customView.SeldetraCustomSpinnerSelection
import com.seldetra.core.android.base_ui.event.EventSelectStoreForPickUp
import com.seldetra.core.android.cart.legacy.CartFragmentLegacy
import com.seldetra.core.android.cart.legacy.CartModelItem
import com.seldetra.core.android.cart.model.ShippingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class StoreLocatorPickerTest {

    private lateinit var activity: ObnetroMainActivity
    private lateinit var cart: CartFragmentLegacy

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.fragment)

    /**
     * This searches all fragments rather than the main container, and gives null once the picker
     * has closed, which the store-choosing test waits for.
     */
    private fun picker() = activity.supportFragmentManager.fragments.filterIsInstance<StoreLocatorMainFragment>().firstOrNull()

    /** A signed-in cart with Store Pickup chosen and no store: tapping a pickup method opens the picker. */
    private fun openPicker(beforeOpening: () -> Unit = {}) {
        activity = launchMain()
        val token = signInTestCustomer()
        val cartId = storeCall("POST", "V1/carts/mine", token = token)
        storeCall("POST", "V1/carts/mine/items", """{"cartItem":{"sku":"TS-001","qty":1,"quote_id":"$cartId"}}""", token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_cart
        // Both the totals and the shipping-type row must exist, because the spinner on that row is
        // set next.
        waitUntil { (current() as? CartFragmentLegacy)?.cartModelBundle?.cartTotal != null && activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).isNotEmpty() }
        cart = current() as CartFragmentLegacy
        // Index 1 is taken as Store Pickup, and the next wait confirms it.
        activity.cartRows(CartModelItem.TYPE_SHIPPING_TYPE).single().findViewById<SeldetraCustomSpinnerSelection>(R.id.selection_spinner).setSelection(1)
        waitUntil { cart.cartModelBundle!!.shippingType == ShippingType.STORE_PICKUP }
        // This runs after Store Pickup is set but before the picker opens, so any location or
        // preference it sets is already in place when the picker first lists stores.
        beforeOpening()
        activity.cartRows(CartModelItem.TYPE_SHIPPING_METHOD).first().performClick()
        // The list can still be empty when the view first exists, so the wait also needs at least
        // one store name.
        waitUntil { picker()?.view != null && storeNames().isNotEmpty() }
    }

    private fun nodes() = composeNodes(picker()!!.requireView())

    @Suppress("UNCHECKED_CAST")
    private val serverStores get() = server.data["stores"] as MutableList<MutableMap<String, Any?>>

    private val serverStoreNames get() = serverStores.map { it["name"] as String }

    /** The store names the picker lists, in order. */
    private fun storeNames() = nodes().mapNotNull { it.text() }.filter { it in serverStoreNames }

    /**
     * Gives a node's own text, then its descendants' texts depth first, so a clickable row matches
     * a name shown by one of its children.
     */
    private fun SemanticsNode.texts(): List<String> = listOfNotNull(text()) + children.flatMap { it.texts() }

    /** Taps the nearest clickable node around [text]. */
    private fun clickNodeWithText(text: String) = nodes().last { node ->
        node.config.contains(SemanticsActions.OnClick) && text in node.texts()
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Writes through the first node that has a set-text action, which is the search field. An
     * empty term clears it.
     */
    private fun search(term: String) =
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(term))

    /** The map camera that the picker's page remembers, found in its composition's slot table. */
    private fun cameraOf(view: View): CameraPositionState {
        // Walks up the superclasses because the field may be declared on a parent class.
        // firstNotNullOf throws when no class declares the name, and the !! throws when the field
        // holds null.
        fun field(of: Any, name: String) = generateSequence<Class<*>>(of.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(of)!!
        // Checks a group's own remembered values before its children, so the first
        // CameraPositionState in slot order wins.
        fun find(group: CompositionGroup): CameraPositionState? =
            group.data.firstOrNull { it is CameraPositionState } as CameraPositionState? ?: group.compositionGroups.firstNotNullOfOrNull { find(it) }
        val table = field(field(field(view, "composition"), "original"), "slotTable") as CompositionData
        // Throws NoSuchElementException when no group remembers a camera.
        return table.compositionGroups.firstNotNullOf { find(it) }
    }

    private fun locateDevice(lat: Double, lng: Double) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The permission is granted to the application, so the picker's location permission check
        // passes.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    @Test
    fun listsThePickupStoresNearestToTheDeviceFirstAndOnlyThoseOfTheCart() {
        openPicker {
            // This point is in San Francisco, so distances are measured from there.
            locateDevice(37.78, -122.41)
            // A store opened after the cart's pickup methods were estimated is no pickup store of it.
            serverStores.add(mutableMapOf(
                "store_id" to 99, "store_code" to "sf_new", "name" to "Obnetro Market St", "city" to "San Francisco",
                "region" to "California", "latitude" to 37.781, "longitude" to -122.411
            ))
        }
        val names = storeNames()
        // Nearest first from the simulated fix: the San Francisco store, then the two Los Angeles
        // stores by distance.
        assertEquals(listOf("Obnetro Union Square", "Obnetro Melrose", "Obnetro Downtown LA"), names.take(3))
        // Market St lies about 140 m from the fix (0.001 degrees each way), so it would sort
        // first. It must be missing because the cart has no pickup method for it, even though the
        // stores endpoint now lists it.
        assertFalse("Obnetro Market St" in names)
        // One listed store per pickup method the cart was quoted, so every other store is left out
        // too.
        assertEquals(cart.cartModelBundle!!.storePickUpShippingMethod!!.size, names.size)
    }

    @Test
    fun theUsersOwnStoreComesFirstAmongEquals() {
        openPicker {
            // commit writes synchronously, so the store code is saved before the picker opens.
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_store", Context.MODE_PRIVATE)
                .edit().putString("my_store_code", "nyc_brooklyn").commit()
        }
        // Without a device location or searched place every store is as near as any other.
        assertEquals("Obnetro Williamsburg", storeNames().first())
    }

    @Test
    fun searchShowsMatchingPlacesAndChoosingOneSortsFromIt() {
        openPicker()
        // 'san' matches Santa Monica, San Francisco and San Diego, each by a word starting with
        // those letters. Sacramento does not match, since no word of it starts with 'san'.
        search("san")
        waitUntil { nodes().any { it.text() == "San Francisco" } }
        val texts = nodes().mapNotNull { it.text() }
        // The expected order is the order of the Places client's own list. The text 'San
        // Francisco, CA' is excluded by the filter, and distinct folds repeated texts into one.
        assertEquals(listOf("Santa Monica", "San Francisco", "San Diego"), texts.filter { it.startsWith("San") && it != "San Francisco, CA" }.distinct())
        assertFalse("Miami" in texts)

        search("mia")
        waitUntil { nodes().any { it.text() == "Miami" } }
        // Choosing Miami fetches its coordinates (25.7617, -80.1918), and the stores are then
        // sorted from there.
        clickNodeWithText("Miami")
        waitUntil { storeNames().firstOrNull() == "Obnetro Brickell" }
        // The camera is taken once, so the same instance can be read again after the next search.
        val camera = cameraOf(picker()!!.requireView())
        // The view model's searched location is the point the camera is expected to centre on.
        val miami = ViewModelProvider(picker()!!)[StoreLocatorMainViewModel::class.java].searchedLocation.value
        // New predictions recompose the page; the camera stays where the search put it.
        search("san")
        waitUntil { nodes().any { it.text() == "San Diego" } }
        // The camera must still centre on Miami at zoom 10, with tilt and bearing 0, after the new
        // predictions.
        assertEquals(CameraPosition(miami!!, 10f, 0f, 0f), camera.position)
    }

    @Test
    fun clearingTheSearchAtTheTopOfTheListExpandsTheSheetAgain() {
        openPicker()
        // Whichever of Collapse and Expand some node offers shows whether the sheet is expanded or
        // collapsed.
        fun sheetAction(action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) = nodes().firstOrNull { it.config.contains(action) }
        // The sheet is collapsed first, and the wait for Expand confirms it, so the later
        // expanding can only come from clearing the search.
        sheetAction(SemanticsActions.Collapse)!!.config[SemanticsActions.Collapse].action!!.invoke()
        waitUntil { sheetAction(SemanticsActions.Expand) != null }
        search("san")
        waitUntil { nodes().any { it.text() == "San Diego" } }
        search("")
        // Collapse being offered again means the sheet expanded.
        waitUntil { sheetAction(SemanticsActions.Collapse) != null }
    }

    /**
     * Collects the store-chosen events that the bus posts under the pickup tag, on the main
     * thread, so the list is only touched there.
     */
    class Listener {
        val events = ArrayList<EventSelectStoreForPickUp>()

        @Subscribe(tags = [Tag("action_select_store_for_pickup")], thread = EventThread.MAIN_THREAD)
        fun onStore(event: EventSelectStoreForPickUp) {
            events.add(event)
        }
    }

    @Test
    fun choosingAStoreClosesThePickerAndTheCartSelectsItsPickupMethod() {
        openPicker()
        // Registered once the picker is open, so only the event from this choice is caught.
        val listener = Listener().also { RxBus.get().register(it) }
        try {
            clickNodeWithText("Obnetro SoHo")
            // Waits for both the picker's removal and the event, whichever comes last.
            waitUntil { picker() == null && listener.events.isNotEmpty() }
            val event = listener.events.single()
            assertEquals(9, event.source)
            assertEquals("nyc_soho", event.storeLocatorItems.storeCode)
            // The event must carry the cart bundle's qtyjsonDTOs as they are.
            assertEquals(cart.cartModelBundle!!.qtyjsonDTOs, event.magentoQtyjsonDTOs)
            // The cart must then select the pickup method whose method code is the store code,
            // which is how the server names pickupstore methods.
            waitUntil { cart.cartModelBundle?.selectedShippingMethodItem?.methodCode == "nyc_soho" }
            assertEquals("nyc_soho", cart.cartModelBundle!!.storeForPickUp!!.storeCode)
        } finally {
            // The bus is shared by every test, so unregistering in finally keeps a failed
            // assertion from leaving this listener attached.
            RxBus.get().unregister(listener)
        }
    }
}
