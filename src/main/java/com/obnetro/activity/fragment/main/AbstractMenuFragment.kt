/*
 * Fills the side menu from the categories held by the activity-wide MainViewModel, which
 * BaseMainActivity's loadCategories asks to load. Each new category list redraws the menu through
 * showCategoryMenu, with the two ids from the setters kept as single pages. Those setters and
 * isAllSectionEnabled are read only when a menu is drawn. They must therefore be set before the
 * categories arrive, or be followed by another updateMenu.
 */
package com.obnetro.activity.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.obnetro.activity.R
import com.obnetro.activity.util.KLUtil
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.main.MainViewModel
import com.seldetra.core.android.product.model.MagentoCategory
import dagger.hilt.android.AndroidEntryPoint

/**
 * The side menu's base: the selected store's logo, and its category menu in [getMenuHolder], from
 * the categories that the activity loads (BaseActivity.loadCategories). A category opens its page
 * of the store and closes the menu.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class AbstractMenuFragment : Hilt_AbstractMenuFragment() {

    /** Whether a category with children lists an "All" row for its own page first. */
    var isAllSectionEnabled = false

    /** Whether the menu holder shows the categories; [updateMenu] sets it. */
    var isLoaded = false

    private var categoryBrandId = 0

    private var categoryNewReleasesId = 0

    /**
     * Scoped to the host activity, so it is the same instance BaseMainActivity holds.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /** The brand category opens its page, not its children. */
    fun setCategoryBrandId(id: Int) {
        categoryBrandId = id
    }

    /** The new releases category opens its page, not its children. */
    fun setCategoryNewReleasesId(id: Int) {
        categoryNewReleasesId = id
    }

    abstract fun getMenuHolder(): FrameLayout

    /** Opens or closes the side menu. */
    abstract fun toogleMenu()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.menu_logo)?.setImageResource(KLUtil.getStoreImage())
        // Bound to the view's lifecycle: observing stops when the view is destroyed, and a new
        // view receives the latest list at once.
        mainViewModel.categoriesLiveData.observe(viewLifecycleOwner) { updateMenu(it) }
    }

    /** Shows [categories] in the menu holder. */
    fun updateMenu(categories: List<MagentoCategory>) {
        // Until the setters run, both ids are 0, so the set holds only 0.
        showCategoryMenu(getMenuHolder(), categories, isAllSectionEnabled, setOf(categoryBrandId, categoryNewReleasesId)) {
            val activity = activity as BaseActivity
            activity.navigation.openCategoryPage(activity, it.urlPath)
            toogleMenu()
        }
        isLoaded = true
    }
}
