package com.seldetra.core.android.base_ui.model.storeLocator

import com.squareup.moshi.JsonClass

/** A cart product and quantity whose pickup stock is asked for. */
@JsonClass(generateAdapter = true)
data class ParamPickUpInventory(val sku: String, val qty: Int)
