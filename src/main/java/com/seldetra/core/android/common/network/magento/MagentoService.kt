package com.seldetra.core.android.common.network.magento

import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.common.network.model.cart.CartItemRequest
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.network.model.main.VersionInfo
import com.seldetra.core.android.product.model.MagentoProduct
import com.seldetra.core.android.product.model.MagentoProductSearch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The store's REST calls (Magento 2, under the base URL's `rest/`). */
interface MagentoService {

    /** The versions of the app that the store serves; 426 when this one is too old. */
    @GET("V1/mobile-app/version")
    suspend fun getVersionInfo(): VersionInfo

    @GET("V1/mobile-app/config")
    suspend fun getRemoteConfig(): RemoteConfigResponse

    /** A Braintree client token for the billing clients. */
    @GET("V1/braintree/client-token")
    suspend fun getBraintreeClientToken(): String

    @GET("V1/products/{sku}")
    suspend fun getProduct(@Path("sku") sku: String): MagentoProduct

    /** Products whose name is like [nameLike], one page of them. */
    @GET("V1/products?searchCriteria[filterGroups][0][filters][0][field]=name&searchCriteria[filterGroups][0][filters][0][conditionType]=like")
    suspend fun searchProducts(
        @Query("searchCriteria[filterGroups][0][filters][0][value]") nameLike: String,
        @Query("searchCriteria[pageSize]") pageSize: Int,
        @Query("searchCriteria[currentPage]") currentPage: Int
    ): MagentoProductSearch

    /** Makes a guest cart and answers its id. */
    @POST("V1/guest-carts")
    suspend fun createGuestCart(): String

    @POST("V1/guest-carts/{cartId}/items")
    suspend fun addGuestCartItem(@Path("cartId") cartId: String, @Body item: CartItemRequest): Any

    @GET("V1/guest-carts/{cartId}/totals")
    suspend fun getGuestCartTotals(@Path("cartId") cartId: String): CartTotal
}
