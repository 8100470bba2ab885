/*
 * Reads products from the store service and maps them to ProductItem, resolving image and page
 * paths against the selected server. It also restores a lost fast cart for either a signed-in
 * customer or a guest. Single fetches return ErrorHandler flows, while the search is a plain
 * suspend call for a pager to drive.
 */
package com.seldetra.core.android.product.repo

import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.model.cart.FastCartRequest
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.common.config.MainAppConfig
import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.product.model.MagentoProduct
import com.seldetra.core.android.product.model.ProductsFilterPaginator
import com.seldetra.core.android.product.model.SearchProducts
import com.seldetra.core.android.product.model.SearchProductsResponse
import kotlinx.coroutines.flow.Flow
import java.net.URI
import javax.inject.Inject

/** The store's products. */
class ProductRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler,
    private val appConfig: MainAppConfig
) {

    /** One page (1-based) of the products whose name contains [term]. */
    suspend fun makeMagentoSearch(term: String, page: Int, pageSize: Int): SearchProductsResponse? {
        // The term is wrapped in % wildcards for a contains match, so "mug" becomes "%mug%"; the
        // service takes the page size before the page number.
        val result = magentoService.searchProducts("%$term%", pageSize, page)
        // currentPage is null when the answer carries no search criteria.
        return SearchProductsResponse(
            SearchProducts(result.items.map { it.toProductItem() }, ProductsFilterPaginator(result.searchCriteria?.currentPage))
        )
    }

    /**
     * One product by SKU, mapped to ProductItem, as an ErrorHandler flow.
     */
    fun getProductBySku(sku: String): Flow<BaseResult<ProductItem>> =
        errorHandler.call { magentoService.getProduct(sku).toProductItem() }

    /** Restores the cart that the store lost (`fastCartType` 1) and answers its totals. */
    fun recoveryFastShoppingCart(): Flow<BaseResult<CartTotal>> =
        errorHandler.call {
            // A signed-in customer is sent as "Bearer <token>"; a guest sends no authorization.
            val authorization = UserStore.getUserToken()?.let { "Bearer $it" }
            // The guest id is sent only when there is no customer token, so cart_id is null for
            // signed-in customers.
            magentoService.recoverFastCart(authorization, FastCartRequest(UserStore.getGustId().takeIf { authorization == null }))
        }

    /**
     * A path starting with "/" replaces the server's whole path and keeps its scheme and host; a
     * malformed server string or path makes the URI parsing throw.
     */
    private fun storeUrl(path: String) = URI(appConfig.selectedServer).resolve(path).toString()

    /**
     * The image attribute is appended to /media/catalog/product, so "/m/y.jpg" becomes
     * /media/catalog/product/m/y.jpg on the server. The url_key "blue-mug" becomes /blue-mug.html.
     * A missing attribute leaves that field null.
     */
    private fun MagentoProduct.toProductItem() = ProductItem(
        sku = sku,
        name = name,
        price = price,
        imageUrl = attribute("image")?.let { storeUrl("/media/catalog/product$it") },
        description = attribute("description"),
        url = attribute("url_key")?.let { storeUrl("/$it.html") }
    )
}
