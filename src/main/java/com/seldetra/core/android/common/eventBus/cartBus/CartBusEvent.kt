/*
 * Events on CartEventBus: a request to reload the cart, and notice that a cart merge has finished.
 */
package com.seldetra.core.android.common.eventBus.cartBus

sealed class CartBusEvent {
    object RefreshCart : CartBusEvent()

    object CartMergeComplete : CartBusEvent()
}
