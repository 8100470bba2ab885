/*
 * A shipping method that Moshi parses from snake_case JSON fields, plus a selection flag that the
 * app sets locally.
 */
package com.seldetra.core.android.base_ui.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A shipping method the store offers for the cart and address. */
@JsonClass(generateAdapter = true)
class ShippingMethodItem {
    @Json(name = "carrier_code") var carrierCode: String? = null
    @Json(name = "method_code") var methodCode: String? = null
    @Json(name = "carrier_title") var carrierTitle: String? = null
    @Json(name = "method_title") var methodTitle: String? = null
    var amount: Double? = null
    @Json(name = "base_amount") var baseAmount: Double? = null
    var available: Boolean? = null
    @Json(name = "error_message") var errorMessage: String? = null
    @Json(name = "price_excl_tax") var priceExclTax: Double? = null
    @Json(name = "price_incl_tax") var priceInclTax: Double? = null
    @Json(name = "expedited_shipping_use") var expeditedShippingUse: Boolean? = null
    @Json(name = "expedited_shipping_common_message") var expeditedShippingCommonMessage: String? = null
    /**
     * Transient, so Moshi neither reads nor writes it. It is false after every parse, and the cart
     * marks the chosen method here.
     */
    @Transient var isSelected: Boolean = false

    /**
     * True only for the carrier code "pickupstore"; a null carrier code gives false.
     */
    val isStorePickupMethod: Boolean get() = carrierCode == "pickupstore"
}
