/*
 * Runs the cart's calls to the store, each wrapped by ErrorHandler.call in a flow that emits
 * Loading and then the answer or a mapped failure. Every call first resolves the cart's path from
 * the sign-in state in UserStore: the customer's own cart, or a guest cart whose id is created
 * once and then stored. It also sends the bearer token, which is null for a guest. The work runs
 * inside the flow, so nothing is sent until the flow is collected, and each new collection sends
 * the calls again.
 */
package com.seldetra.core.android.cart.repo

import com.seldetra.core.android.addressBook.model.AddressBookItem
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.base_ui.model.StoreLocator
import com.seldetra.core.android.base_ui.model.storeLocator.ParamPickUpInventory
import com.seldetra.core.android.cart.model.CartProductItem
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.common.network.model.cart.AddressIdRequest
import com.seldetra.core.android.common.network.model.cart.CartItemRequest
import com.seldetra.core.android.common.network.model.cart.EstimateShippingRequest
import com.seldetra.core.android.common.network.model.cart.PickUpInventoryRequest
import com.seldetra.core.android.common.network.model.cart.TotalsInformationRequest
import com.seldetra.core.android.common.network.model.order.UpdateQTYProductAction
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoPickUpInventoryByProductsDTO
import com.seldetra.core.android.utils.UserStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The user's cart on the store: a guest cart while signed out. */
class CartRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler
) {

    /** The guest cart's id, made on the server at first use and kept. */
    private suspend fun guestCartId(): String =
        UserStore.getGustId() ?: magentoService.createGuestCart().also { UserStore.setGustId(it) }

    /** The cart's path in the store's calls: the customer's cart when signed in. */
    private suspend fun cart(): String = if (UserStore.checkUser()) "carts/mine" else "guest-carts/${guestCartId()}"

    /** The cart's id, for the items added to it. */
    private suspend fun quoteId(): String =
        if (UserStore.checkUser()) magentoService.createCustomerCart(authorization).toString() else guestCartId()

    /**
     * Null for a guest. Retrofit leaves out a header whose value is null, so guest calls carry no
     * Authorization.
     */
    private val authorization: String? get() = UserStore.getUserToken()?.let { "Bearer $it" }

    /** Adds [qty] of [sku] to the cart and answers the cart's new totals. */
    fun addToCart(sku: String, qty: Int): Flow<BaseResult<CartTotal>> = errorHandler.call {
        // The path is read once, so the add and the totals go to the same cart.
        val cart = cart()
        // For a signed-in user, quoteId() calls createCustomerCart, so each add sends one more
        // request than it does for a guest.
        magentoService.addCartItem(cart, authorization, CartItemRequest(CartItemRequest.Item(sku, qty, quoteId())))
        // The add's own answer is not used; the flow emits the totals fetched after it.
        magentoService.getCartTotals(cart, authorization)
    }

    /** The cart's totals; with an address and a shipping method, the totals with that shipping. */
    fun getCartTotal(address: AddressBookItem?, shippingMethod: ShippingMethodItem?): Flow<BaseResult<CartTotal>> =
        errorHandler.call {
            // The store prices shipping only when both an address and a method are given. If
            // either is missing, the call fetches the plain totals.
            if (address != null && shippingMethod != null) {
                val information = TotalsInformationRequest.AddressInformation(address, shippingMethod.methodCode, shippingMethod.carrierCode)
                magentoService.getCartTotalsInformation(cart(), authorization, TotalsInformationRequest(information))
            } else magentoService.getCartTotals(cart(), authorization)
        }

    fun updateQTYForCart(item: CartProductItem, action: UpdateQTYProductAction): Flow<BaseResult<Any>> = errorHandler.call {
        // The new quantity is derived from the line's current qty, which counts as 0 when null.
        // For example, qty 3 with PLUS sends 4, and with MINUS sends 2.
        val qty = (item.qty ?: 0) + if (action == UpdateQTYProductAction.PLUS) 1 else -1
        // The whole new quantity is sent, not a change. A line with a null itemId throws here, and
        // the flow then emits that failure as an Error.
        magentoService.updateCartItem(cart(), authorization, item.itemId!!, CartItemRequest(CartItemRequest.Item(item.sku.orEmpty(), qty, quoteId())))
    }

    /**
     * Emits the store's Boolean answer. The screen's own list is trimmed separately, by
     * CartModelBundle.removeProductItemFromUI.
     */
    fun removeProductFromCart(itemId: Int): Flow<BaseResult<Boolean>> =
        errorHandler.call { magentoService.deleteCartItem(cart(), authorization, itemId) }

    fun applyPromoCode(promoCode: String): Flow<BaseResult<Boolean>> =
        errorHandler.call { magentoService.applyCoupon(cart(), authorization, promoCode) }

    fun removePromoCode(): Flow<BaseResult<Boolean>> = errorHandler.call { magentoService.deleteCoupon(cart(), authorization) }

    /** The shipping methods the store offers for the cart sent to [address]. */
    fun estimateShippingMethods(address: AddressBookItem?): Flow<BaseResult<List<ShippingMethodItem>>> = errorHandler.call {
        val addressId = address?.id
        // A signed-in user with a saved address id lets the store look the address up. Otherwise
        // the full address is sent, and an empty AddressBookItem when there is none.
        if (UserStore.checkUser() && addressId != null) magentoService.estimateShippingMethodsByAddressId(authorization, AddressIdRequest(addressId))
        else magentoService.estimateShippingMethods(cart(), authorization, EstimateShippingRequest(address ?: AddressBookItem()))
    }

    /** The pickup stores, the user's own first. */
    fun loadPickUpStoreInventory(): Flow<BaseResult<StoreLocator>> = errorHandler.call {
        // Only the server's store list is filled; the first StoreLocator value is null here.
        StoreLocator(null, magentoService.getStores().stores)
    }

    /** The stores' stock of the cart's products. */
    fun getPickUpProductsStatus(): Flow<BaseResult<MagentoPickUpInventoryByProductsDTO>> = errorHandler.call {
        // Reads the lines fresh from the store's totals rather than from local state, so the stock
        // check matches the server's cart.
        val items = magentoService.getCartTotals(cart(), authorization).productItems.orEmpty()
        // Sends one entry per line; a missing sku is sent as an empty string and a missing qty as
        // 0.
        magentoService.getPickUpInventory(PickUpInventoryRequest(items.map { ParamPickUpInventory(it.sku.orEmpty(), it.qty ?: 0) }))
    }
}
