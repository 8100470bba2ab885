package com.seldetra.core.android.base_ui.model

import com.seldetra.core.android.store.model.StoreLocatorItems

/** The pickup stores, and the user's own store among them. */
data class StoreLocator(val favoriteStore: StoreLocatorItems?, val storeLocators: List<StoreLocatorItems>?)
