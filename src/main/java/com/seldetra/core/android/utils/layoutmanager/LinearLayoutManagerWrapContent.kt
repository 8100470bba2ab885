/*
 * Lays rows out in one line and uses only the given list's context; the list is not attached here.
 */
package com.seldetra.core.android.utils.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A linear layout manager for a list whose height follows its rows. */
class LinearLayoutManagerWrapContent(recyclerView: RecyclerView, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(recyclerView.context, orientation, reverseLayout) {

    /**
     * Auto-measure lets a wrap-content list take its size from its measured rows.
     */
    override fun isAutoMeasureEnabled() = true
}
