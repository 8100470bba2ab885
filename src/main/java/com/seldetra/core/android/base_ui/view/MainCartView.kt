/*
 * Lists the calls a cart screen receives: loading state, totals, shipping methods, pickup stock,
 * store choice, confirmation prompts and errors. Many of the values passed may be null.
 */
package com.seldetra.core.android.base_ui.view

import com.seldetra.core.android.base_ui.model.FinalConfirmationModel
import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.base_ui.model.ShippingMethodItem
import com.seldetra.core.android.base_ui.model.checkout.PaymentNonceDTO
import com.seldetra.core.android.base_ui.model.product.ProductAddState
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import com.seldetra.core.android.store.model.StoreLocatorItems

/** What the cart screen shows. */
interface MainCartView {
    fun actionEstimateDelivery()
    fun confirmClearRewardPoints(data: Boolean?)
    fun confirmClearStoreCredit(data: Boolean?)
    fun confirmCreateGuestCart(data: String?)
    fun hideLoading()
    fun setupToolbar()
    fun showCartTotal(cartTotal: CartTotal?)
    fun showConfirmResetCart()
    /**
     * FinalConfirmationModel carries no fields.
     */
    fun showCreatedOrder(confirmationModel: FinalConfirmationModel?)
    fun showError(message: String?)
    fun showLoading()
    /**
     * Receives the two fields of StoreLocator: the user's own store and the list of pickup stores.
     */
    fun showMyFavoriteStore(favoriteStore: StoreLocatorItems?, storeLocators: List<StoreLocatorItems>?)
    fun showNeedToUpgradeDialog(message: String?)
    /**
     * PaymentNonceDTO carries no fields.
     */
    fun showPaymentNonce(paymentNonce: PaymentNonceDTO?)
    /**
     * Takes the same MagentoQtyjsonDTO type that EventSelectStoreForPickUp carries.
     */
    fun showPickUpProductsStatus(jsonDTOs: List<MagentoQtyjsonDTO>?)
    fun showProductAddingState(state: ProductAddState?)
    fun showRecoveryCartTotal(cartTotal: CartTotal?)
    /**
     * Both the list and its entries may be null.
     */
    fun showShippingMethods(shippingMethods: List<ShippingMethodItem?>?)
    fun showSuccesfullAddToMineCart(productItem: ProductItem?)
    fun startRefreshPage()
    fun updateProductCount()
}
