/*
 * RecyclerView adapter that binds transactions into marketplace order holders and can show a
 * loading state on the last row only.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.databinding.AdapterItemMarketplaceOrderBinding

class TransactionsAdapter(
    private val items: MutableList<TransactionInfo>,
    val onItemClick: (TransactionInfo) -> Unit
) : RecyclerView.Adapter<MarketplaceOrderViewHolder>() {

    private var showFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceOrderViewHolder {
        val binding = AdapterItemMarketplaceOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MarketplaceOrderViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: MarketplaceOrderViewHolder, position: Int) {
        holder.bind(items[position])
        // Loading shows only on the last row and only while showFooter is set; with 5 items, that
        // is position 4.
        holder.setLoading(showFooter && position == items.size - 1)
    }

    fun addItems(newItems: List<TransactionInfo>?) {
        // New rows are appended after the existing ones. A null list throws, and the whole list is
        // redrawn.
        items.addAll(newItems!!)
        notifyDataSetChanged()
    }

    fun setShowFooter(show: Boolean) {
        showFooter = show
        // Only the last row is refreshed, since it is the only row whose loading state depends on
        // the flag.
        notifyItemChanged(items.size - 1)
    }

    override fun getItemCount(): Int = items.size
}
