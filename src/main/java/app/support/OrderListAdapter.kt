/*
 * Shows a fixed list of RedeemableVoucher items through PurchasedCardViewHolder rows, each built
 * with a reference to this adapter. A flag set through setShowLast makes only the last row call
 * showProgress with true.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterItemMarketplaceOrderNewBinding

class OrderListAdapter(
    private val orders: List<RedeemableVoucher>,
    val onItemClick: (RedeemableVoucher) -> Unit
) : RecyclerView.Adapter<PurchasedCardViewHolder>() {

    private var showLast = false

    /**
     * Only the last position is rebound, because showLast changes nothing for any other row in
     * onBindViewHolder.
     */
    fun setShowLast(value: Boolean) {
        showLast = value
        notifyItemChanged(orders.size - 1)
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedCardViewHolder {
        val binding = AdapterItemMarketplaceOrderNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PurchasedCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PurchasedCardViewHolder, position: Int) {
        holder.bind(orders[position])
        // Every bind passes an explicit value, so a recycled holder that last showed progress at
        // the end of the list gets false at any other position.
        holder.showProgress(
            showLast && position == orders.size - 1
        )
    }
}
