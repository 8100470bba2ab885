/*
 * Moshi data classes for cart, checkout, store and sign-in calls. Each is either sent as a request
 * body or read from an answer by its generated adapter. List fields default to empty, so an answer
 * without that key still parses.
 */
package com.seldetra.core.android.common.network.model.cart

import com.seldetra.compose.ui.cmsModule.model.CMSBlockListItem
import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.base_ui.model.BalanceHistoryItem
import com.seldetra.core.android.base_ui.model.storeLocator.ParamPickUpInventory
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// The bodies and answers of the store's cart calls, in Magento's JSON.

@JsonClass(generateAdapter = true)
data class TotalsInformationRequest(val addressInformation: AddressInformation) {
    /**
     * The address to total the cart for, with the shipping carrier and method codes; both codes
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    data class AddressInformation(
        val address: AddressBookItem,
        @Json(name = "shipping_method_code") val shippingMethodCode: String?,
        @Json(name = "shipping_carrier_code") val shippingCarrierCode: String?
    )
}

@JsonClass(generateAdapter = true)
data class EstimateShippingRequest(val address: AddressBookItem)

@JsonClass(generateAdapter = true)
data class AddressIdRequest(val addressId: Int)

/**
 * ProductRepository sends a guest's id here and null for a signed-in customer, whose bearer token
 * names the cart instead.
 */
@JsonClass(generateAdapter = true)
data class FastCartRequest(@Json(name = "cart_id") val cartId: String?)

/**
 * A missing items key parses as an empty list.
 */
@JsonClass(generateAdapter = true)
data class CmsBlockSearch(val items: List<CMSBlockListItem> = emptyList())

@JsonClass(generateAdapter = true)
data class StoresResponse(val stores: List<StoreLocatorItems> = emptyList())

@JsonClass(generateAdapter = true)
data class PickUpInventoryRequest(val items: List<ParamPickUpInventory>)

@JsonClass(generateAdapter = true)
data class CustomerCredentials(val username: String, val password: String)

/**
 * The store credit balance, or null when the answer has none, and its history entries.
 */
@JsonClass(generateAdapter = true)
data class StoreCreditHistory(val balance: Double? = null, val items: List<BalanceHistoryItem> = emptyList())
