/*
 * Request body for adding a product to a cart: the SKU, quantity and the cart's quote_id, nested
 * under cartItem.
 */
package com.seldetra.core.android.common.network.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Magento's body for adding an item to a cart. */
@JsonClass(generateAdapter = true)
data class CartItemRequest(val cartItem: Item) {
    @JsonClass(generateAdapter = true)
    data class Item(val sku: String, val qty: Int, @Json(name = "quote_id") val quoteId: String)
}
