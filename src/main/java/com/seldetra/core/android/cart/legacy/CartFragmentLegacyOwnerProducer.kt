/*
 * Wraps an owner lambda as a named function object; each invoke calls ownerProducer again, with no
 * caching here.
 */
package com.seldetra.core.android.cart.legacy

import androidx.lifecycle.ViewModelStoreOwner

/** The [ViewModelStoreOwner] supplied by [ownerProducer].  */
class CartFragmentLegacyOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
