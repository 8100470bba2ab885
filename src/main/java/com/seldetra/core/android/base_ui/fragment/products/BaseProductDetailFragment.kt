/*
 * Loads a product by SKU, shows it, and adds it to the cart when the button is pressed, reporting
 * results through overridable hooks. onViewCreated finds the toolbar before the base class runs
 * setupToolbar, starts collecting the product flow, and wires the button. Both repository flows go
 * through collect, which is tied to the view's lifecycle. The loaded product is kept in product,
 * which the add button and shareProductDetail read. Subclasses supply the toolbar menu, its click
 * handling, the wish-list state and the cart-total display.
 */
package com.seldetra.core.android.base_ui.fragment.products

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.base_ui.navigator.BaseNavigator
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.cart.repo.CartRepository
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.product.repo.ProductRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * A product's page: the product of the `arg_sku` argument, loaded from the store, with its name,
 * price, image and description, and a button that adds it to the cart.
 */
@AndroidEntryPoint(BaseFragment::class)
open class BaseProductDetailFragment : Hilt_BaseProductDetailFragment() {

    /**
     * Hilt injects both repositories when the fragment attaches, so they are ready by
     * onViewCreated.
     */
    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * Stays null until onViewCreated finds the view; setupToolbar returns early while it is null.
     */
    var toolbar: SSToolbar? = null

    /**
     * The last product the flow delivered, or null before the first success.
     */
    var product: ProductItem? = null

    /**
     * Null when the host activity is not a BaseActivity.
     */
    val baseNavigator: BaseNavigator? get() = (activity as? BaseActivity)?.navigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before super.onViewCreated, because that call runs setupToolbar, which needs
        // this toolbar.
        toolbar = view.findViewById(R.id.sstoolbar)
        super.onViewCreated(view, savedInstanceState)
        val addToCart = view.findViewById<Button>(R.id.btn_add_to_cart)
        // A missing arg_sku becomes an empty SKU rather than an exception. Every Success value
        // rebinds the views, so a flow that emits again refreshes the page.
        collect(productRepository.getProductBySku(requireArguments().getString("arg_sku").orEmpty())) { item ->
            product = item
            view.findViewById<TextView>(R.id.product_name).text = item.name
            // A null price leaves the field empty; any other price is formatted as US currency, so
            // 19.5 shows as $19.50.
            view.findViewById<TextView>(R.id.product_price).text =
                item.price?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            view.findViewById<TextView>(R.id.product_description).text = item.description
            Glide.with(this).load(item.imageUrl).into(view.findViewById<ImageView>(R.id.product_image))
            // Enabled once a product has loaded, so a click has a SKU to add.
            addToCart.isEnabled = true
        }
        addToCart.setOnClickListener {
            // Clicks that arrive before a product has loaded do nothing.
            val sku = product?.sku ?: return@setOnClickListener
            // Disabled while the request runs so that repeated taps don't send more adds; the
            // success handler enables it again.
            addToCart.isEnabled = false
            // Adds one unit of the product.
            collect(cartRepository.addToCart(sku, 1)) {
                addToCart.isEnabled = true
                showCartTotal(it)
            }
        }
    }

    /** Shows [flow]'s data through [onSuccess], and its error on the activity. */
    private fun <T> collect(flow: Flow<BaseResult<T>>, onSuccess: (T) -> Unit) {
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading and other results are ignored. An error is shown only when the host is a
            // BaseActivity.
            flow.collect { result ->
                when (result) {
                    is BaseResult.Success -> onSuccess(result.data)
                    is BaseResult.Error -> (activity as? BaseActivity)?.showError(result.message)
                    else -> {}
                }
            }
        }
    }

    override fun setupToolbar() {
        // Null before onViewCreated has found the view.
        val toolbar = toolbar ?: return
        (activity as BaseActivity).setupBackToolbarDefaults(toolbar, this, true, true, false, true)
        toolbar.inflateMenu(getToolbarMenuResId())
        toolbar.setOnMenuItemClickListener(getToolbarClickListener())
        // Starts with the product shown as not in the wish list.
        showWishListStatus(false, toolbar)
    }

    /**
     * The menu resource inflated into the toolbar; subclasses provide it.
     */
    open fun getToolbarMenuResId(): Int = 0

    /**
     * The default listener reports every click as unhandled.
     */
    open fun getToolbarClickListener(): Toolbar.OnMenuItemClickListener = Toolbar.OnMenuItemClickListener { false }

    open fun showWishListStatus(inWishList: Boolean, toolbar: SSToolbar?) {
    }

    /** Shows the cart's count after a change; the screen's toolbar shows it. */
    open fun updateProductCount() {
    }

    /** Called with the cart's totals after the product was added. */
    open fun showCartTotal(cartTotal: CartTotal) {
    }

    /** Shares the product's name and page address. */
    fun shareProductDetail() {
        val product = product ?: return
        // Puts the name and the address on separate lines and leaves out whichever is null, so a
        // name "Lamp" with no url gives "Lamp".
        val text = listOfNotNull(product.name, product.url).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, product.name)
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser's title is the product name.
        startActivity(Intent.createChooser(send, product.name))
    }
}
