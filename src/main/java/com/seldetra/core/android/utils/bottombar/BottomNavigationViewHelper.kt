/*
 * Sets one two-state colour list as both the icon tint and the label colour of a bottom navigation
 * view.
 */
package com.seldetra.core.android.utils.bottombar

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavigationViewHelper {

    /** Colours the checked item's icon and label with [checkedColor], the others with [uncheckedColor]. */
    @JvmStatic
    fun changeMenuItemCheckedStateColor(view: BottomNavigationView, checkedColor: String, uncheckedColor: String) {
        // A ColorStateList takes the first state set that matches, and the empty set matches every
        // state, so it must stay last. Color.parseColor throws IllegalArgumentException for text
        // it cannot read.
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(Color.parseColor(checkedColor), Color.parseColor(uncheckedColor))
        )
        view.itemIconTintList = colors
        view.itemTextColor = colors
    }
}
