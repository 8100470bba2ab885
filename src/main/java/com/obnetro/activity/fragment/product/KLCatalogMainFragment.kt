/*
 * Shows the shop's category catalog and keeps it in step with the store the user has selected.
 * onCreateView inflates the binding and records the selected store, and onViewCreated observes the
 * MainViewModel's category LiveData, which feeds updateMenu, before asking for categories. Each
 * call to setupToolbar refreshes the product count and compares the selected store with the
 * recorded one; when they differ, it clears the loaded flag and asks for categories again. The
 * binding exists only between onCreateView and onDestroyView, and the members that use it rely on
 * that window.
 */
package com.obnetro.activity.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.obnetro.activity.databinding.KlFragmentShopMainBinding
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.main.MainViewModel
import com.seldetra.core.android.utils.UserStore

class KLCatalogMainFragment : BaseCatalogMainFragment() {

    companion object {
        const val TAG = "tag_shop_main"

        @JvmStatic
        fun newInstance(): KLCatalogMainFragment {
            val args = Bundle()
            val fragment = KLCatalogMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Pops one entry only when the back stack has any, so with an empty stack nothing happens; the
     * host activity must be a BaseActivity or the cast throws.
     */
    override fun backScreen() {
        if ((activity as BaseActivity).supportFragmentManager.backStackEntryCount > 0) {
            (activity as BaseActivity).supportFragmentManager.popBackStack()
        }
    }

    private var binding: KlFragmentShopMainBinding? = null
    /**
     * Store id recorded when the view is inflated and used by setupToolbar as the baseline for
     * spotting a store change.
     */
    private var currentStore = ""

    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null then.
     */
    override fun getMenuHolder(): FrameLayout = binding!!.menuHolder

    private val mainViewModel by viewModels<MainViewModel>()

    override fun toogleMenu() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // currentStore is reset on every inflation, so a view rebuilt from the back stack takes
        // the current store as its new baseline.
        binding = KlFragmentShopMainBinding.inflate(inflater, container, false).also {
            currentStore = UserStore.getUserSelectedStore()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

    }

    private fun initUI() {
        setAllSectionEnabled(true)

        // The observer is tied to the view lifecycle, so it stops at onDestroyView, and each
        // emission rebuilds the menu.
        mainViewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            updateMenu(categories)
        }
        updateCategories()
    }


    /**
     * Call api to get the categories
     */
    private fun updateCategories() {
        // Case-insensitive match, so "ST_KARMA_OBNETRO" also sets isObnetro to true.
        val isObnetro = UserStore.getUserSelectedStore().equals("st_karma_obnetro", ignoreCase = true)
        mainViewModel.loadCategories(true, isObnetro)
    }

    override fun setupToolbar() {
        (activity as BaseActivity).setupBackToolbarDefaults(toolbar = binding!!.sstoolbar,
            fragment = this,
            setLogo = false,
            isHomePage = true)
        updateProductCount()
        val newStore = UserStore.getUserSelectedStore()
        // For example, a baseline "a" and a new store "b" cause a reload, while "a" and "A" do
        // not.
        if (!newStore.equals(currentStore, ignoreCase = true)) {
            currentStore = newStore
            setLoaded(false) // for reload categories
            updateCategories()
        }
    }

    override fun updateProductCount() {
        (activity as BaseActivity).updateProductCount(binding?.sstoolbar)
    }
}
