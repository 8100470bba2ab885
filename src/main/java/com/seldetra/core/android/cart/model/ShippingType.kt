/*
 * Delivery to an address, or pickup at a store; the choice decides which shipping-method list the
 * cart shows.
 */
package com.seldetra.core.android.cart.model

enum class ShippingType {
    SHIPPING,
    STORE_PICKUP
}
