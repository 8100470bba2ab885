/*
 * Product detail screen built on the base detail fragment that shows a cart icon with an
 * item-count badge and opens the cart from it. setupToolbar and updateProductCount attach the same
 * icon and listener, and the menu listener handles the cart and share items. When a cart total
 * arrives, the stored item count and the badge are updated unless the cart is of fast type 1.
 * Wishlist status is ignored, and the factory passes the SKU through the arguments.
 */
package com.obnetro.activity.fragment.product

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.obnetro.activity.R
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.products.BaseProductDetailFragment
import com.seldetra.core.android.base_ui.listener.TopBarCartListener
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.utils.UtilFunction

class KLProductDetailFragment : BaseProductDetailFragment() {
    override fun setupToolbar() {
        // The base setup runs first so that a toolbar exists to put the badge on.
        super.setupToolbar()
        if (toolbar != null) {
            toolbar!!.updateProductCount(R.id.action_open_cart, R.drawable.kl_icon_cart, object : TopBarCartListener{
                override fun openCart() {
                    UtilFunction.hideSoftKeyboard(activity)
                    if (baseNavigator != null) {
                        baseNavigator!!.openCartMainFragment(activity as BaseActivity?)
                    }
                }
            })
        }
    }
    override fun getToolbarMenuResId(): Int {
        return R.menu.menu_product_detail
    }

    /**
     * Returns true for every item, so clicks on items other than cart and share are also reported
     * as handled.
     */
    private val toolbarClickListener = Toolbar.OnMenuItemClickListener { item ->
        if (item.itemId == R.id.action_open_cart) {
            UtilFunction.hideSoftKeyboard(activity)
            baseNavigator!!.openCartMainFragment(activity as BaseActivity?)
        } else if (item.itemId == R.id.action_share) {
            UtilFunction.hideSoftKeyboard(requireActivity())
            shareProductDetail()
        }
        true
    }

    override fun showCartTotal(cartTotal: CartTotal) {
        super.showCartTotal(cartTotal)
        val fastCartType = cartTotal.fastCartType
        // null, 0 or 2 update the count; only 1 skips the update.
        if (fastCartType == null || fastCartType != 1) {
            // A missing quantity is stored as 0, which also clears the badge count.
            UserStore.setCartTotalItem(cartTotal.itemQTY ?: 0)
            updateProductCount()
        }
    }

    override fun updateProductCount() {
        if (toolbar != null) {
            toolbar!!.updateProductCount(R.id.action_open_cart, R.drawable.kl_icon_cart, object : TopBarCartListener {
                override fun openCart() {
                    UtilFunction.hideSoftKeyboard(activity)
                    if (baseNavigator != null) {
                        baseNavigator!!.openCartMainFragment(activity as BaseActivity?)
                    }
                }
            })
        }
    }

    /**
     * Left empty, so this screen never shows whether the product is in the wishlist.
     */
    override fun showWishListStatus(inWishList: Boolean, toolbar: SSToolbar?) {
    }

    override fun getToolbarClickListener(): Toolbar.OnMenuItemClickListener {
        return toolbarClickListener
    }

    companion object {
        @JvmStatic
        fun detailForSku(sku: String?): KLProductDetailFragment {
            // The sku may be null; it is stored as-is under "arg_sku".
            val bundle = bundleOf("arg_sku" to sku)
            val fragment = KLProductDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
