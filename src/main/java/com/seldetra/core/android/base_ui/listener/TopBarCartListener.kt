/*
 * Declares a single callback, openCart, which implementers use to open the cart.
 */
package com.seldetra.core.android.base_ui.listener

interface TopBarCartListener {
    fun openCart()
}
