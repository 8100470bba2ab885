/*
 * Returns the owner's ViewModelStore; reading ownerDelegate.value resolves the owner on the first
 * call and reuses that instance afterwards.
 */
package com.seldetra.core.android.cart.legacy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/** The [ViewModelStore] of the lazily resolved owner. */
class CartFragmentLegacyStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
