package com.seldetra.core.android.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A category of the store's tree, with its children, as Magento's `V1/categories` answers it. */
@JsonClass(generateAdapter = true)
data class MagentoCategory(
    val id: Int,
    val name: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    val position: Int? = null,
    @Json(name = "url_path") val urlPath: String? = null,
    @Json(name = "children_data") val childrenData: List<MagentoCategory>? = null
)
