package com.seldetra.core.android.store.storeLocatorMain

import com.seldetra.core.android.store.model.StoreLocatorItems

// All stores share the same (null) content type.
class StoreItemContentType(
    private val items: List<StoreLocatorItems>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
