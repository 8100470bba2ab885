/*
 * A Retrofit interface over the store's REST API. Every call is a suspend function whose answer is
 * parsed into the model given, and a non-2xx status throws HttpException for ErrorHandler to map.
 * The cart calls take the cart path with encoded = true, so that its slash stays a path separator;
 * other @Path values are percent-encoded. The carts/mine calls need the bearer token in
 * Authorization, and a null header value is left off the request.
 */
package com.seldetra.core.android.common.network.magento

import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.addressBook.model.CountryWithRegions
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.common.network.model.cart.AddressIdRequest
import com.seldetra.core.android.common.network.model.cart.CartItemRequest
import com.seldetra.core.android.common.network.model.cart.CustomerCredentials
import com.seldetra.core.android.common.network.model.cart.StoreCreditHistory
import com.seldetra.core.android.common.network.model.cart.CmsBlockSearch
import com.seldetra.core.android.common.network.model.cart.EstimateShippingRequest
import com.seldetra.core.android.common.network.model.cart.FastCartRequest
import com.seldetra.core.android.common.network.model.cart.PickUpInventoryRequest
import com.seldetra.core.android.common.network.model.cart.StoresResponse
import com.seldetra.core.android.common.network.model.cart.TotalsInformationRequest
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoPickUpInventoryByProductsDTO
import com.seldetra.core.android.profile.model.MagentoUser
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.common.network.model.main.VersionInfo
import com.seldetra.core.android.product.model.MagentoCategory
import com.seldetra.core.android.product.model.MagentoProduct
import com.seldetra.core.android.product.model.MagentoProductSearch
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The store's REST calls (Magento 2, under the base URL's `rest/`). */
interface MagentoService {

    /** The versions of the app that the store serves; 426 when this one is too old. */
    @GET("V1/mobile-app/version")
    suspend fun getVersionInfo(): VersionInfo

    /**
     * The store's settings for the app; sent without a token.
     */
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

    /** The signed-in customer's cart (made when there is none) and answers its id. */
    @POST("V1/carts/mine")
    suspend fun createCustomerCart(@Header("Authorization") authorization: String?): Int

    /** Signs the customer in and answers the customer's token. */
    @POST("V1/integration/customer/token")
    suspend fun getCustomerToken(@Body credentials: CustomerCredentials): String

    /**
     * Sends the customer's bearer token; a guest's null token means no Authorization header at
     * all.
     */
    @GET("V1/mobile-app/store-credit/history")
    suspend fun getStoreCreditHistory(@Header("Authorization") authorization: String?): StoreCreditHistory

    // The calls on a cart take its path: "guest-carts/{id}" for a guest, "carts/mine" for the
    // signed-in customer (with the customer's Authorization header).

    @POST("V1/{cart}/items")
    suspend fun addCartItem(@Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?, @Body item: CartItemRequest): Any

    /**
     * Sets a line's quantity to the one in item. itemId is the cart line's id, not a product id.
     */
    @PUT("V1/{cart}/items/{itemId}")
    suspend fun updateCartItem(
        @Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?,
        @Path("itemId") itemId: Int, @Body item: CartItemRequest
    ): Any

    /**
     * The Boolean is parsed from the body. An empty 2xx body arrives as true, through
     * Non200SuccessInterceptor.
     */
    @DELETE("V1/{cart}/items/{itemId}")
    suspend fun deleteCartItem(@Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?, @Path("itemId") itemId: Int): Boolean

    /**
     * The totals include the cart's lines; the repository reads both its line list and its stock
     * request from here.
     */
    @GET("V1/{cart}/totals")
    suspend fun getCartTotals(@Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?): CartTotal

    /** The totals with the shipping method of [information] chosen for its address. */
    @POST("V1/{cart}/totals-information")
    suspend fun getCartTotalsInformation(
        @Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?, @Body information: TotalsInformationRequest
    ): CartTotal

    /**
     * The code takes the place of a path segment, so it is sent percent-encoded.
     */
    @PUT("V1/{cart}/coupons/{couponCode}")
    suspend fun applyCoupon(@Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?, @Path("couponCode") couponCode: String): Boolean

    /**
     * Removes whatever coupon the cart has, so it takes no code.
     */
    @DELETE("V1/{cart}/coupons")
    suspend fun deleteCoupon(@Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?): Boolean

    /**
     * Used for a guest, or for a customer without a saved address id; the full address goes in the
     * body.
     */
    @POST("V1/{cart}/estimate-shipping-methods")
    suspend fun estimateShippingMethods(
        @Path("cart", encoded = true) cart: String, @Header("Authorization") authorization: String?, @Body address: EstimateShippingRequest
    ): List<ShippingMethodItem>

    /**
     * The fixed carts/mine path makes this call customer-only; the store looks the saved address
     * up by its id.
     */
    @POST("V1/carts/mine/estimate-shipping-methods-by-address-id")
    suspend fun estimateShippingMethodsByAddressId(@Header("Authorization") authorization: String?, @Body address: AddressIdRequest): List<ShippingMethodItem>

    /** Restores a cart that the store lost, and answers its totals. */
    @POST("V1/mobile-app/fast-cart/recover")
    suspend fun recoverFastCart(@Header("Authorization") authorization: String?, @Body cart: FastCartRequest): CartTotal

    /**
     * Countries with their regions; sent without a token.
     */
    @GET("V1/directory/countries")
    suspend fun getCountries(): List<CountryWithRegions>

    /**
     * The filter is an exact match on the block identifier, and only its value is a parameter.
     */
    @GET("V1/cmsBlock/search?searchCriteria[filterGroups][0][filters][0][field]=identifier&searchCriteria[filterGroups][0][filters][0][conditionType]=eq")
    suspend fun searchCmsBlocks(@Query("searchCriteria[filterGroups][0][filters][0][value]") identifier: String): CmsBlockSearch

    /** The category tree of the store view [storeCode], from its root. */
    @GET("{storeCode}/V1/categories")
    suspend fun getCategories(@Path("storeCode") storeCode: String): MagentoCategory

    /**
     * The signed-in customer's profile, read with the bearer token.
     */
    @GET("V1/customers/me")
    suspend fun getCustomer(@Header("Authorization") authorization: String?): MagentoUser

    /**
     * Every store in one answer: the call takes no paging parameters and no token.
     */
    @GET("V1/storelocator/stores")
    suspend fun getStores(): StoresResponse

    /**
     * The stock per store for the SKUs and quantities in the body.
     */
    @POST("V1/storepickup/inventory")
    suspend fun getPickUpInventory(@Body items: PickUpInventoryRequest): MagentoPickUpInventoryByProductsDTO
}
