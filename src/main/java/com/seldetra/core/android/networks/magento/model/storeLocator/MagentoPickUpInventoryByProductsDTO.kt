/*
 * Pick-up stock answer: per-store product quantities, or null when the list is absent.
 */
package com.seldetra.core.android.networks.magento.model.storeLocator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagentoPickUpInventoryByProductsDTO(val qtyjson: List<MagentoQtyjsonDTO>? = null)
