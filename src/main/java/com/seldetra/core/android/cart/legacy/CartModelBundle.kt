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
    val cartTotal: CartTotal? = null
) {
    companion object {
        const val TYPE_CMS_BLOCK = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_TOTALS = 2
    }
}

/** The cart screen's state, and the rows it shows. */
class CartModelBundle {
    var uiConfig: UIConfig? = null
    var cartTotal: CartTotal? = null
    var productItems: List<CartProductItem>? = null
    var cmsBlockTopListItems: List<CMSBlockListItem>? = null
    var cmsBlockSunbitListItems: List<CMSBlockListItem>? = null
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

    private var selectedPickUpMethod = false
    val isSelectedPickUpMethod: Boolean get() = selectedPickUpMethod

    fun setSelectedPickUpMethod(selected: Boolean) {
        selectedPickUpMethod = selected
    }

    var selectedShippingMethodItem: ShippingMethodItem? = null
        private set

    fun setSelectedShippingMethodItem(item: ShippingMethodItem?, selected: Boolean) {
        selectedShippingMethodItem = item
        item?.isSelected = selected
    }

    private var addressLoaded = false

    fun setAddressLoaded(loaded: Boolean) {
        addressLoaded = loaded
    }

    /** Takes the removed line off the screen before the store confirms it. */
    fun removeProductItemFromUI(itemId: Int) {
        productItems = productItems?.filter { it.itemId != itemId }
    }

    /** The rows to show: the enabled CMS block, the products, then the totals. */
    fun getCartModelItems(): List<CartModelItem> {
        val products = productItems.orEmpty()
        if (products.isEmpty()) return emptyList()
        return cmsBlockTopListItems.orEmpty().map { CartModelItem(CartModelItem.TYPE_CMS_BLOCK, cmsBlock = it) } +
            products.map { CartModelItem(CartModelItem.TYPE_PRODUCT, productItem = it) } +
            listOfNotNull(cartTotal?.let { CartModelItem(CartModelItem.TYPE_TOTALS, cartTotal = it) })
    }
}
