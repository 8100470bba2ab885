package com.seldetra.core.android.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A cart's totals, as the store computes them. */
@JsonClass(generateAdapter = true)
data class CartTotal(
    @Json(name = "items_qty") val itemQTY: Int? = null,
    @Json(name = "grand_total") val grandTotal: Double? = null,
    /** 1 when the store lost the cart and the app is to recover it. */
    @Json(name = "fast_cart_type") val fastCartType: Int? = null
)
