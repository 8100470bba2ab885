/*
 * Shows a cart total's rewards-earned section inside a Compose-backed row, passing the total's
 * rewardsEarn and magentoUser to CartRewardsEarn with vertical padding only.
 */
package com.seldetra.core.android.cart

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.utils.BaseViewHolder

class SectionRewardsEarnViewHolder(private val composeView: ComposeView) : BaseViewHolder<CartTotal>(composeView) {

    override fun bind(item: CartTotal) {
        // Each bind replaces the whole composition, so a reused holder renders only the latest
        // item.
        composeView.setContent {
            SectionContainer {
                CartRewardsEarn(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                    data = item.rewardsEarn,
                    magentoUser = item.magentoUser
                )
            }
        }
    }
}
