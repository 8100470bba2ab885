/*
 * A Moshi-parsed cart line from the store's totals. The flat getters reach into
 * extension_attributes so that callers never handle the nested object, and each getter answers
 * null when that object is absent.
 */
package com.seldetra.core.android.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A line of the cart, as the store's totals list it. */
@JsonClass(generateAdapter = true)
data class CartProductItem(
    @Json(name = "item_id") val itemId: Int? = null,
    @Json(name = "name") val productName: String? = null,
    val price: Double? = null,
    val qty: Int? = null,
    @Json(name = "row_total") val rowTotal: Double? = null,
    @Json(name = "extension_attributes") val extension: Extension? = null
) {
    val sku: String? get() = extension?.sku
    /**
     * Falls back to the line's own sku when no parent is given, so a simple product counts as its
     * own parent.
     */
    val parentSku: String? get() = extension?.parentSku ?: extension?.sku
    val imageUrl: String? get() = extension?.imageUrl
    val brandName: String? get() = extension?.brand
    val color: String? get() = extension?.color
    /**
     * Null, not false, when the store sent no extension or no has_error.
     */
    val isHasError: Boolean? get() = extension?.hasError

    @JsonClass(generateAdapter = true)
    data class Extension(
        val sku: String? = null,
        @Json(name = "parent_sku") val parentSku: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null,
        val brand: String? = null,
        val color: String? = null,
        @Json(name = "has_error") val hasError: Boolean? = null
    )
}
