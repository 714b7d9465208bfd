/*
 * Shows marketplace orders through ListAdapter, which diffs each submitted list with the companion
 * callback. Each row is an OrderViewHolder that receives this adapter, so it can reach the three
 * click lambdas. The showLoader flag adds a progress indicator to the last row only.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.models.ReadableOrder

import sa.com.brasafen.databinding.MarketPlaceV2OrdrsListItemBinding

class MarketplaceOrdersAdapter(
    internal val onItemClick: (String?) -> Unit,
    internal val onSecondaryClick: (ReadableOrder) -> Unit,
    internal val onActionClick: (ReadableOrder) -> Unit
) : ListAdapter<ReadableOrder, RecyclerView.ViewHolder>(Companion) {

    private var showLoader = false

    /**
     * Rows are matched by order id, and a matched row is rebound only when the orders are not
     * equal.
     */
    companion object : DiffUtil.ItemCallback<ReadableOrder>() {
        override fun areItemsTheSame(old: ReadableOrder, new: ReadableOrder) = old.id == new.id
        override fun areContentsTheSame(old: ReadableOrder, new: ReadableOrder) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = MarketPlaceV2OrdrsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(this, binding)
    }

    fun bindItem(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
        // For example, with 10 orders and showLoader true, only position 9 shows progress.
        val isLoader = showLoader && position == currentList.size - 1
        holder.showProgress(isLoader)
    }

    fun setShowLoader(show: Boolean) {
        showLoader = show
        // Only the last row is rebound, because it is the only row that depends on the flag.
        notifyItemChanged(currentList.size - 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as OrderViewHolder, position)
    }
}
