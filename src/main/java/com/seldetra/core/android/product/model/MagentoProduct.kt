/*
 * Moshi models of the store's product answers: a product with its custom attributes, and a search
 * page with its paging criteria and total count.
 */
package com.seldetra.core.android.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A product as Magento's REST API answers it. */
@JsonClass(generateAdapter = true)
data class MagentoProduct(
    val sku: String,
    val name: String? = null,
    val price: Double? = null,
    @Json(name = "custom_attributes") val customAttributes: List<MagentoAttribute>? = null
) {
    /**
     * Returns the value of the first attribute with this code. For example, attribute("image")
     * over [image → "/a/b.jpg"] gives "/a/b.jpg". The result is null when the product has no
     * attributes, no such code, or a null value.
     */
    fun attribute(code: String): String? = customAttributes?.firstOrNull { it.attributeCode == code }?.value
}

/**
 * One custom attribute: its code and its value as a string.
 */
@JsonClass(generateAdapter = true)
data class MagentoAttribute(
    @Json(name = "attribute_code") val attributeCode: String,
    val value: String? = null
)

/** A page of Magento's product search. */
@JsonClass(generateAdapter = true)
data class MagentoProductSearch(
    val items: List<MagentoProduct> = emptyList(),
    @Json(name = "search_criteria") val searchCriteria: MagentoSearchCriteria? = null,
    @Json(name = "total_count") val totalCount: Int? = null
)

/**
 * The page that was answered and its size; either may be null.
 */
@JsonClass(generateAdapter = true)
data class MagentoSearchCriteria(
    @Json(name = "current_page") val currentPage: Int? = null,
    @Json(name = "page_size") val pageSize: Int? = null
)
