package com.seldetra.core.android.networks.magento.model.storeLocator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A product's stock at one store, for the quantity in the cart. */
@JsonClass(generateAdapter = true)
data class MagentoQtyjsonDTO(
    @Json(name = "store_code") val storeCode: String? = null,
    val sku: String? = null,
    val qty: Int? = null,
    val available: Boolean? = null
)
