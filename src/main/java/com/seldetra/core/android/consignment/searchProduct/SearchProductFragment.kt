/*
 * Shows a search field over a paged product list. Typed text goes to SearchProductViewModel
 * through onSetSearchTerm, and the view model's data flow of paging data feeds the adapter.
 * Tapping a row opens the product page by SKU through the host activity's navigation. The starting
 * term and whether to focus the field come from the arguments set by newInstance.
 */
package com.seldetra.core.android.consignment.searchProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.model.ProductItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale

/** The search page: a search field and the matching products, page after page; a result opens its page. */
@AndroidEntryPoint(BaseFragment::class)
class SearchProductFragment : Hilt_SearchProductFragment() {

    /**
     * Scoped to the fragment, so the typed input and the paging data outlive a rotation.
     */
    private val viewModel: SearchProductViewModel by viewModels()

    /**
     * Rows are plain view holders; each bind looks up its text views by id.
     */
    private val adapter = object : PagingDataAdapter<ProductItem, RecyclerView.ViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_search_product, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null item is a placeholder not yet loaded; the row is left as it is.
            val item = getItem(position) ?: return
            holder.itemView.findViewById<TextView>(R.id.product_name).text = item.name
            // Prices are formatted as US dollars, so 12.5 shows as "$12.50"; a null price leaves
            // the field empty.
            holder.itemView.findViewById<TextView>(R.id.product_price).text =
                item.price?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            holder.itemView.setOnClickListener {
                // The host must be a BaseActivity, or the cast throws when a row is tapped.
                val activity = requireActivity() as BaseActivity
                activity.navigation.openProductDetailBySku(activity, item.sku)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.search_results).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val input = view.findViewById<EditText>(R.id.search_input)
        // The argument term is applied only while the view model holds no input. After a rotation
        // or a return to this page, the user's own text is kept rather than reset to the starting
        // term.
        requireArguments().getString(ARG_TERM)?.takeIf { it.isNotEmpty() && viewModel.input.isEmpty() }
            ?.let { viewModel.onSetSearchTerm(it) }
        // The field is filled before the text listener is attached, so restoring the text does not
        // send the term again.
        input.setText(viewModel.input)
        input.doAfterTextChanged { viewModel.onSetSearchTerm(it.toString()) }
        if (requireArguments().getBoolean(ARG_OPEN_KEYBOARD)) input.requestFocus()
        // collectLatest cancels the previous submitData when new paging data arrives, and the view
        // lifecycle scope stops collecting once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collectLatest { adapter.submitData(it) }
        }
    }

    companion object {
        private const val ARG_TERM = "arg_term"
        private const val ARG_OPEN_KEYBOARD = "arg_open_keyboard"

        private val DIFF = object : DiffUtil.ItemCallback<ProductItem>() {
            // Rows are the same product when their SKUs match; a changed name or price then
            // redraws that row in place.
            override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem.sku == newItem.sku
            override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem == newItem
        }

        /**
         * The fragment must be made here: onViewCreated calls requireArguments, which throws
         * without arguments.
         */
        fun newInstance(term: String, openKeyboard: Boolean) = SearchProductFragment().apply {
            arguments = bundleOf(ARG_TERM to term, ARG_OPEN_KEYBOARD to openKeyboard)
        }
    }
}
