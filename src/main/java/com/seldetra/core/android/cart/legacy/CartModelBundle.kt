/*
 * Holds the cart screen's state in mutable fields that callers fill from the store's answers, and
 * builds from them the flat list of typed rows that the screen draws. Each CartModelItem carries
 * one type constant and only the payload field that its type reads. getCartModelItems reads the
 * fields each time it is called, so it must be called again after any of them changes.
 * setAddressLoaded gates the address row, and the selection setters record choices that callers
 * read back.
 */
package com.seldetra.core.android.cart.legacy

import com.seldetra.compose.ui.cmsModule.model.CMSBlockListItem
import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.addressBook.model.CountryWithRegions
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.cart.model.CartProductItem
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.cart.model.ShippingType
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import com.seldetra.core.android.store.model.StoreLocatorItems

/** A row of the cart screen: what it shows. */
class CartModelItem(
    val type: Int,
    val productItem: CartProductItem? = null,
    val shippingMethodItem: ShippingMethodItem? = null,
    val cmsBlock: CMSBlockListItem? = null,
    val cartTotal: CartTotal? = null,
    val shippingType: ShippingType? = null,
    val addresses: List<AddressBookItem>? = null,
    val selectedAddress: AddressBookItem? = null
) {
    /**
     * Row types. The CMS type serves both the top and the bottom blocks, and the coupon, rewards
     * and totals rows all carry the same cartTotal. The numbers are not the display order: totals
     * (2) is built after coupon (6) and rewards (7).
     */
    companion object {
        const val TYPE_CMS_BLOCK = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_TOTALS = 2
        const val TYPE_SHIPPING_TYPE = 3
        const val TYPE_ADDRESS = 4
        const val TYPE_SHIPPING_METHOD = 5
        const val TYPE_COUPON = 6
        const val TYPE_REWARDS = 7
    }
}

/** The cart screen's state, and the rows it shows. */
class CartModelBundle {
    var uiConfig: UIConfig? = null
    var cartTotal: CartTotal? = null
    var productItems: List<CartProductItem>? = null
    var cmsBlockTopListItems: List<CMSBlockListItem>? = null
    var cmsBlockSunbitListItems: List<CMSBlockListItem>? = null
    /**
     * Starts on home shipping, so the method rows come from availableShippingMethod until the type
     * is switched.
     */
    var shippingType: ShippingType? = ShippingType.SHIPPING
    var shippingAddress: AddressBookItem? = null
    var userAddressBook: List<AddressBookItem>? = null
    var useBillingAsShipping = true
    var magentoCountries: List<CountryWithRegions>? = null
    var availableShippingMethod: List<ShippingMethodItem>? = null
    var storePickUpShippingMethod: List<ShippingMethodItem>? = null
    var qtyjsonDTOs: List<MagentoQtyjsonDTO>? = null
    var storeForPickUp: StoreLocatorItems? = null
    var candidateToStoreForPickUp: StoreLocatorItems? = null
    var myStore: StoreLocatorItems? = null

    /**
     * Written only through setSelectedPickUpMethod and read through isSelectedPickUpMethod;
     * getCartModelItems never reads it.
     */
    private var selectedPickUpMethod = false
    val isSelectedPickUpMethod: Boolean get() = selectedPickUpMethod

    fun setSelectedPickUpMethod(selected: Boolean) {
        selectedPickUpMethod = selected
    }

    /**
     * Set only through setSelectedShippingMethodItem, which also writes the item's own flag.
     */
    var selectedShippingMethodItem: ShippingMethodItem? = null
        private set

    fun setSelectedShippingMethodItem(item: ShippingMethodItem?, selected: Boolean) {
        selectedShippingMethodItem = item
        // The flag is written on the object passed in. A null item clears the field and changes no
        // item's flag.
        item?.isSelected = selected
    }

    /**
     * While false, the address row is left out even when the address book has entries.
     */
    private var addressLoaded = false

    fun setAddressLoaded(loaded: Boolean) {
        addressLoaded = loaded
    }

    /** Takes the removed line off the screen before the store confirms it. */
    fun removeProductItemFromUI(itemId: Int) {
        // Drops every line with that id. Lines with a null itemId stay, and a null list stays
        // null.
        productItems = productItems?.filter { it.itemId != itemId }
    }

    /**
     * The rows to show: the enabled CMS block, the products, the shipping type (when store pickup
     * is offered), the address (signed in), the shipping methods of the type, the coupon, the
     * rewards earned, the totals, then the Sunbit block.
     */
    fun getCartModelItems(): List<CartModelItem> {
        val products = productItems.orEmpty()
        // An empty or unset product list gives no rows at all, not even the CMS blocks or totals.
        if (products.isEmpty()) return emptyList()
        // With STORE_PICKUP the pickup list is used. Any other value, including null, uses the
        // home list.
        val methods = if (shippingType == ShippingType.STORE_PICKUP) storePickUpShippingMethod else availableShippingMethod
        // Read once, so the coupon, rewards and totals rows all wrap the same CartTotal.
        val total = cartTotal
        // For example, one top block, two products, a non-empty pickup list, a loaded address
        // book, home shipping with three methods, and a total with rewardsEarn give this order:
        // CMS, product, product, shipping type, address, three method rows, coupon, rewards,
        // totals, then the bottom blocks.
        return cmsBlockTopListItems.orEmpty().map { CartModelItem(CartModelItem.TYPE_CMS_BLOCK, cmsBlock = it) } +
            products.map { CartModelItem(CartModelItem.TYPE_PRODUCT, productItem = it) } +
            listOfNotNull(
                CartModelItem(CartModelItem.TYPE_SHIPPING_TYPE, shippingType = shippingType)
                    .takeIf { !storePickUpShippingMethod.isNullOrEmpty() },
                CartModelItem(CartModelItem.TYPE_ADDRESS, addresses = userAddressBook, selectedAddress = shippingAddress)
                    .takeIf { addressLoaded && !userAddressBook.isNullOrEmpty() }
            ) +
            methods.orEmpty().map { CartModelItem(CartModelItem.TYPE_SHIPPING_METHOD, shippingMethodItem = it) } +
            listOfNotNull(
                total?.let { CartModelItem(CartModelItem.TYPE_COUPON, cartTotal = it) },
                total?.takeIf { it.rewardsEarn != null }?.let { CartModelItem(CartModelItem.TYPE_REWARDS, cartTotal = it) },
                total?.let { CartModelItem(CartModelItem.TYPE_TOTALS, cartTotal = it) }
            ) +
            cmsBlockSunbitListItems.orEmpty().map { CartModelItem(CartModelItem.TYPE_CMS_BLOCK, cmsBlock = it) }
    }
}
