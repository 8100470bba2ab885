/*
 * Used as a factory-producer function; each call reads ownerDelegate, which resolves the owner on
 * first access, then picks that owner's factory or the fragment's.
 */
package com.seldetra.core.android.cart.legacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * The owner's default [ViewModelProvider.Factory], falling back to
 * the fragment's default factory.
 */
class CartFragmentLegacyFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that doesn't implement HasDefaultViewModelProviderFactory makes the safe cast yield
     * null, so the fragment's factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
