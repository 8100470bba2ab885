/*
 * One optional Boolean read from JSON key new_cart_android; an absent key leaves it null.
 */
package com.seldetra.core.android.common.network.model.main

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RCFeatures(
    @Json(name = "new_cart_android")
    val newCartAndroid: Boolean? = null,
)
