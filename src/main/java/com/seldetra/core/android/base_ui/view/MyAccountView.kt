/*
 * Lists the calls that account screens receive; MyAccountPresenter drives the loading, error,
 * user, credit history and sign-in calls.
 */
package com.seldetra.core.android.base_ui.view

import com.seldetra.core.android.base_ui.model.BalanceHistoryItem
import com.seldetra.core.android.networks.magento.model.OrderElementDTO
import com.seldetra.core.android.profile.model.MagentoUser

/** What the account screens show. */
interface MyAccountView {
    fun setupToolbar()
    fun showStoreCreditHistoryList(items: List<BalanceHistoryItem>)
    fun openLogin()
    fun confirmClearStoreCredit(discardChanges: Boolean?)
    fun confirmClearRewardPoints(discardChanges: Boolean?)
    fun updateProductCount()
    fun updateProfileUI()
    /**
     * Takes a non-null message, unlike MainCartView.showError.
     */
    fun showError(message: String)
    fun showLoading()
    fun hideLoading()
    fun showUser(user: MagentoUser?)
    fun showOrders(orders: List<OrderElementDTO>)
}
