package com.seldetra.core.android.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A store of the chain, where a cart can be picked up. */
@JsonClass(generateAdapter = true)
data class StoreLocatorItems(
    @Json(name = "store_code") val storeCode: String? = null,
    val name: String? = null,
    val street: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postcode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phone: String? = null
)
