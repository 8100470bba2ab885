package com.seldetra.core.android.store.storeLocatorMain

import com.seldetra.core.android.store.model.StoreLocatorItems

// Item key for the store list, built from the index and the store at that index.
class StoreItemKey(
    private val key: ((index: Int, item: StoreLocatorItems) -> Any),
    private val items: List<StoreLocatorItems>,
) : (Int) -> Any {
    /**
     * The index must be within items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
