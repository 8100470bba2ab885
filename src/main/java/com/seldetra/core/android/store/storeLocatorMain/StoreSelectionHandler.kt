package com.seldetra.core.android.store.storeLocatorMain

import com.seldetra.core.android.store.model.StoreLocatorItems

// Forwards a picked store together with the current filter-selection flag.
internal class StoreSelectionHandler(
    private val onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    private val isFilterSelection: Boolean,
) : (StoreLocatorItems) -> Unit {
    /**
     * The filter flag is fixed when the handler is built, so a new flag value needs a new handler.
     */
    override fun invoke(storeItem: StoreLocatorItems) {
        onSelectStore(storeItem, isFilterSelection)
    }
}
