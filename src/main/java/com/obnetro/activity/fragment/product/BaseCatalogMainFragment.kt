/*
 * Draws the Shop tab's category tree with showCategoryMenu and hides the progress bar once it has.
 * It passes no page ids, so every category with active children expands instead of opening.
 * setAllSectionEnabled must come before updateMenu to add the All rows. The back listener always
 * returns true, so the toolbar never falls through to the activity's listener.
 */
package com.obnetro.activity.fragment.product

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.obnetro.activity.R
import com.obnetro.activity.fragment.main.showCategoryMenu
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.product.model.MagentoCategory
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Shop tab's base: the selected store's category menu in [getMenuHolder], under a progress bar
 * while it loads, and the screen's toolbar ([setupToolbar], once the view is made). A category
 * opens its page of the store.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class BaseCatalogMainFragment : Hilt_BaseCatalogMainFragment() {

    private var allSectionEnabled = false

    /** The toolbar's back button leaves through [backScreen]. */
    override val toolbarFragmentListener = object : SSToolbar.ToolbarListener {
        override fun onBackClicked(): Boolean {
            backScreen()
            return true
        }
    }

    abstract fun backScreen()

    abstract fun getMenuHolder(): FrameLayout

    abstract fun toogleMenu()

    /** Whether a category with children lists an "All" row for its own page first. */
    fun setAllSectionEnabled(enabled: Boolean) {
        allSectionEnabled = enabled
    }

    /** Whether the menu shows the categories; the progress bar shows until it does. */
    fun setLoaded(loaded: Boolean) {
        // Does nothing while the fragment has no view, so a call before onViewCreated or after the
        // view is destroyed is lost.
        view?.findViewById<View>(R.id.progress_bar)?.isVisible = !loaded
    }

    /** Shows the cart's count on the screen's toolbar. */
    open fun updateProductCount() {
    }

    /** Shows [categories] in the menu holder, in place of the progress bar. */
    fun updateMenu(categories: List<MagentoCategory>) {
        showCategoryMenu(getMenuHolder(), categories, allSectionEnabled, emptySet()) {
            val activity = activity as BaseActivity
            activity.navigation.openCategoryPage(activity, it.urlPath)
            toogleMenu()
        }
        // The progress bar is hidden only after the rows exist, so it never uncovers an empty
        // holder.
        setLoaded(true)
    }
}
