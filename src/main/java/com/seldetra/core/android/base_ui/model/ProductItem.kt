package com.seldetra.core.android.base_ui.model

/** A product as the app shows it: in search results and on its detail page. */
data class ProductItem(
    val sku: String,
    val name: String?,
    val price: Double?,
    val imageUrl: String?,
    val description: String?,
    val url: String?
)
