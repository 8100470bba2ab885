/*
 * Builds a nested, scrollable list of tappable text rows from a category tree and swaps it into a
 * holder. The recursive addRows adds each category's row. For an expandable category it also adds
 * a hidden container right after the row, holding the children, so a tap on the row opens or folds
 * that branch in place.
 */
package com.obnetro.activity.fragment.main

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import com.obnetro.activity.R
import com.seldetra.core.android.product.model.MagentoCategory

/**
 * Fills [holder] with the menu of [categories]: a row for each active category, by position. A
 * category with active children, unless one of [pageIds], shows and hides their rows, under an
 * "All" row for itself when [allSection]; the rows of the others open them through [open].
 */
fun showCategoryMenu(
    holder: FrameLayout,
    categories: List<MagentoCategory>,
    allSection: Boolean,
    pageIds: Set<Int>,
    open: (MagentoCategory) -> Unit
) {
    val context = holder.context
    // This is 16 dp in pixels, and rows indent by one step per level. At density 2.0 a top row
    // starts 32 px in and a child 64 px in, with 16 px above and below.
    val padding = (16 * context.resources.displayMetrics.density).toInt()
    fun row(parent: LinearLayout, text: String?, depth: Int) = TextView(context).apply {
        this.text = text
        textSize = 16f
        setPadding(padding * (depth + 1), padding / 2, padding, padding / 2)
        parent.addView(this)
    }
    fun addRows(parent: LinearLayout, items: List<MagentoCategory>?, depth: Int) {
        // A missing isActive counts as active; only an explicit false hides a category.
        items.orEmpty().filter { it.isActive != false }.sortedBy { it.position }.forEach { category ->
            val row = row(parent, category.name, depth)
            if (category.childrenData.orEmpty().none { it.isActive != false } || category.id in pageIds) {
                row.setOnClickListener { open(category) }
                return@forEach
            }
            val children = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; isVisible = false }
            parent.addView(children)
            if (allSection) {
                row(children, context.getString(R.string.menu_all_category, category.name), depth + 1).setOnClickListener { open(category) }
            }
            addRows(children, category.childrenData, depth + 1)
            row.setOnClickListener { children.isVisible = !children.isVisible }
        }
    }
    val menu = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    addRows(menu, categories, 0)
    // Replacing the old content lets the menu be redrawn for each new list without stacking
    // copies.
    holder.removeAllViews()
    holder.addView(ScrollView(context).apply { addView(menu) })
}
