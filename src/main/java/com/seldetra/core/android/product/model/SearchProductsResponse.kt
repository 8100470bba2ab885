/*
 * Search results as the app uses them: product items plus the answered page number, which
 * ProductRepository fills from the store's search.
 */
package com.seldetra.core.android.product.model

import com.seldetra.core.android.base_ui.model.ProductItem

/** A page of search results: its products and the page the server answered. */
data class SearchProductsResponse(val products: SearchProducts?)

data class SearchProducts(val productItems: List<ProductItem>?, val productsFilterPaginator: ProductsFilterPaginator?)

/**
 * Null when the search answer carries no criteria.
 */
data class ProductsFilterPaginator(val currentPage: Int?)
