/*
 * Position 0 is always the balance header, so the list is never empty and every history row sits
 * one place later. With three changes there are four positions, and position 2 shows items[1].
 */
package com.seldetra.core.android.base_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.model.BalanceHistoryItem
import java.util.Locale

/** The store credit screen's list: a header with the balance, then one row per change. */
class BaseBalanceHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var balance: String? = null
    private var items: List<BalanceHistoryItem> = emptyList()

    fun updateBalanceAmount(amount: String) {
        balance = amount
        // Only the header needs rebinding when the balance changes.
        notifyItemChanged(0)
    }

    fun updateBalanceHistoryItems(items: List<BalanceHistoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.row_balance_header else R.layout.row_balance_history
        // A bare holder: each bind looks its views up again by id.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            view.findViewById<TextView>(R.id.balance_amount).text = balance
            return
        }
        val item = items[position - 1]
        view.findViewById<TextView>(R.id.history_date).text = item.createdAt
        // With both parts the text is "action: comment"; with one missing, only the other shows;
        // with neither, the text is empty.
        view.findViewById<TextView>(R.id.history_action).text = listOfNotNull(item.action, item.comment).joinToString(": ")
        // Always signed, with two decimals and a dot whatever the device locale: 5.0 shows "+5.00"
        // and -2.5 shows "-2.50". A missing delta leaves the text empty.
        view.findViewById<TextView>(R.id.history_amount).text =
            item.balanceDelta?.let { String.format(Locale.ENGLISH, "%+.2f", it) }
    }
}
