package com.seldetra.core.android.cart.repo

import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.common.network.model.cart.CartItemRequest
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

    /** Adds [qty] of [sku] to the cart and answers the cart's new totals. */
    fun addToCart(sku: String, qty: Int): Flow<BaseResult<CartTotal>> = errorHandler.call {
        val cartId = guestCartId()
        magentoService.addGuestCartItem(cartId, CartItemRequest(CartItemRequest.Item(sku, qty, cartId)))
        magentoService.getGuestCartTotals(cartId)
    }
}
