/*
 * A RecyclerView adapter over a list of CartModelItem rows, where each row type gets its own
 * layout and binding. The list is replaced whole through updateProductItemList. Each user action
 * goes to CartMainListener with the row's current adapter position, and the listener reads the row
 * back through getCartModelItem or getCartProductItem. The rewards row is a Compose view held by
 * SectionRewardsEarnViewHolder, while all other rows are plain views bound in onBindViewHolder.
 * Prices are formatted as US currency.
 */
package com.seldetra.core.android.cart.legacy

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.customView.SeldetraCustomSpinnerSelection
import com.seldetra.core.android.base_ui.listener.CartMainListener
import com.seldetra.core.android.cart.SectionRewardsEarnViewHolder
import com.seldetra.core.android.cart.model.ShippingType
import com.seldetra.core.android.cart.model.CartTotal
import com.seldetra.core.android.common.config.UIConfig
import java.text.NumberFormat
import java.util.Locale

/**
 * The cart screen's rows: CMS blocks, products (name, image, price, quantity with minus and plus,
 * remove), shipping type (with the store pickup info link for a pickup), address, shipping methods,
 * coupon, rewards earned, and the totals. A CMS block's links open through [htmlTextViewListener],
 * or, for a path of the store, through [cmsPageListener].
 */
class BaseCartMainAdapter(
    private val listener: CartMainListener,
    private val uiConfig: UIConfig,
    private val htmlTextViewListener: (String) -> Unit,
    private val cmsPageListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole and never edited in place; empty until the first update.
     */
    private var items: List<CartModelItem> = emptyList()

    fun updateProductItemList(items: List<CartModelItem>) {
        this.items = items
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    /**
     * Null for a position outside the list, for example one that was read before the list shrank.
     */
    fun getCartModelItem(position: Int): CartModelItem? = items.getOrNull(position)

    /**
     * Null when the row is missing or has no productItem.
     */
    fun getCartProductItem(position: Int) = getCartModelItem(position)?.productItem

    override fun getItemCount() = items.size

    /**
     * The row's type doubles as its view type, and onCreateViewHolder picks the layout from it.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The rewards row gets its own holder class because onBindViewHolder casts to it; every
        // other type shares an anonymous holder.
        if (viewType == CartModelItem.TYPE_REWARDS) return SectionRewardsEarnViewHolder(ComposeView(parent.context))
        // Any type not listed here, CMS blocks included, gets the CMS block layout.
        val layout = when (viewType) {
            CartModelItem.TYPE_PRODUCT -> R.layout.row_cart_product
            CartModelItem.TYPE_TOTALS -> R.layout.row_cart_totals
            // Shipping type and address share one selection layout, which bindSelection fills.
            CartModelItem.TYPE_SHIPPING_TYPE, CartModelItem.TYPE_ADDRESS -> R.layout.row_cart_selection
            CartModelItem.TYPE_SHIPPING_METHOD -> R.layout.row_cart_shipping_method
            CartModelItem.TYPE_COUPON -> R.layout.row_cart_coupon
            else -> R.layout.row_cart_cms_block
        }
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        when (item.type) {
            CartModelItem.TYPE_PRODUCT -> {
                // A product row must carry a productItem, or the !! throws.
                val product = item.productItem!!
                view.text(R.id.product_name, product.productName)
                view.text(R.id.product_price, money(product.price))
                view.text(R.id.product_qty, product.qty?.toString())
                Glide.with(view).load(product.imageUrl).into(view.findViewById<ImageView>(R.id.product_image))
                // Listeners read bindingAdapterPosition at click time, because the position bound
                // earlier can be out of date after rows change.
                view.setOnClickListener { listener.actionOpenDetail(holder.bindingAdapterPosition) }
                view.findViewById<View>(R.id.btn_minus).setOnClickListener { listener.actionMinusQTY(holder.bindingAdapterPosition) }
                view.findViewById<View>(R.id.btn_plus).setOnClickListener { listener.actionPlusQTY(holder.bindingAdapterPosition) }
                view.findViewById<View>(R.id.btn_remove).setOnClickListener { listener.actionRemoveItem(holder.bindingAdapterPosition) }
            }
            // Both the totals row and the rewards row require cartTotal.
            CartModelItem.TYPE_TOTALS -> bindTotals(view, item.cartTotal!!)
            CartModelItem.TYPE_REWARDS -> (holder as SectionRewardsEarnViewHolder).bind(item.cartTotal!!)
            CartModelItem.TYPE_SHIPPING_TYPE -> {
                // Offers every ShippingType value, labelled Shipping for SHIPPING and Store Pickup
                // for any other value.
                bindSelection(view, R.string.shipping_type, ShippingType.values().toList(),
                    item.shippingType, { if (it == ShippingType.SHIPPING) "Shipping" else "Store Pickup" }) {
                    listener.actionSelectShippingType(it, holder.bindingAdapterPosition)
                }
                view.findViewById<View>(R.id.pickup_info).apply {
                    // The pickup info link shows only on a store pickup row.
                    visibility = if (item.shippingType == ShippingType.STORE_PICKUP) View.VISIBLE else View.GONE
                    setOnClickListener { listener.actionOpenPickupDescription() }
                }
            }
            CartModelItem.TYPE_ADDRESS -> bindSelection(view, R.string.shipping_address, item.addresses.orEmpty(),
                item.selectedAddress, { listOfNotNull(it.street?.joinToString(" "), it.city, it.region?.regionCode).joinToString(", ") }) {
                listener.actionSelectAddress(it)
            }
            CartModelItem.TYPE_SHIPPING_METHOD -> {
                val method = item.shippingMethodItem!!
                // Joins the carrier and method titles with " - " and shows a repeated title once,
                // so two titles of Freight show just "Freight".
                view.text(R.id.method_title, listOfNotNull(method.carrierTitle, method.methodTitle).distinct().joinToString(" - "))
                view.text(R.id.method_price, money(method.amount))
                // The error shows only while the method is not available; with available true it
                // is hidden even when a message is set.
                view.text(R.id.method_error, method.errorMessage?.takeIf { method.available != true })
                view.findViewById<RadioButton>(R.id.method_selected).apply {
                    isChecked = method.isSelected
                    // A null available counts as unavailable.
                    isEnabled = method.available == true
                }
                view.isEnabled = method.available == true
                view.setOnClickListener { listener.actionSelectShippingMethod(holder.bindingAdapterPosition) }
            }
            CartModelItem.TYPE_COUPON -> {
                // Empty when there is no cartTotal or no coupon code.
                view.text(R.id.coupon_code, item.cartTotal?.couponCode)
                view.setOnClickListener { listener.actionSelectCoupons(holder.bindingAdapterPosition) }
            }
            else -> view.findViewById<TextView>(R.id.cms_block_content).apply {
                // Null content gives an empty block. Each link span is swapped for one that routes
                // by its URL: a path that starts with /, such as /returns, goes to
                // cmsPageListener, and anything else goes to htmlTextViewListener.
                val html = HtmlCompat.fromHtml(item.cmsBlock?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toSpannable()
                // getSpans returns an array, so adding and removing spans inside the loop does not
                // disturb it.
                html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                    html.setSpan(object : URLSpan(span.url) {
                        override fun onClick(widget: View) =
                            if (url.startsWith("/")) cmsPageListener(url) else htmlTextViewListener(url)
                    }, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span))
                    html.removeSpan(span)
                }
                text = html
                // Without LinkMovementMethod, the link spans would not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /** A row of a title and a choice among [values], [selected] shown; a new choice goes to [onSelect]. */
    private fun <T> bindSelection(view: View, title: Int, values: List<T>, selected: T?, label: (T) -> String, onSelect: (T) -> Unit) {
        view.findViewById<TextView>(R.id.selection_title).setText(title)
        view.findViewById<SeldetraCustomSpinnerSelection>(R.id.selection_spinner).apply {
            // Cleared first, so that setting the adapter and the selection on a recycled row does
            // not fire the previous row's listener.
            onItemSelectedListener = null
            adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, values.map(label))
            // A selected value that is null or not in the list falls back to the first entry;
            // false means no animation.
            setSelection(values.indexOf(selected).coerceAtLeast(0), false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // The spinner also reports the selection it starts with, and comparing against
                    // selected skips that report. When selected was not in values, the first entry
                    // differs from it, so onSelect fires for that entry.
                    if (values[position] != selected) onSelect(values[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun bindTotals(view: View, total: CartTotal) {
        view.text(R.id.total_subtotal, money(total.subtotal))
        // The discount shows negated, so 5.0 appears as -$5.00, and its row hides when
        // couponCodeValue is null.
        view.text(R.id.total_discount, total.couponCodeValue?.let { "-" + money(it) })
        view.findViewById<View>(R.id.row_discount).visibility = if (total.couponCodeValue != null) View.VISIBLE else View.GONE
        // A missing shipping amount shows as $0.00.
        view.text(R.id.total_shipping, money(total.shippingAmount ?: 0.0))
        view.text(R.id.total_grand, money(total.grandTotal))
    }

    private fun View.text(id: Int, text: String?) {
        findViewById<TextView>(id).text = text
    }

    /**
     * Null stays null and leaves the field blank; other values use US currency, so 1234.5 shows as
     * $1,234.50.
     */
    private fun money(value: Double?) = value?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
}
