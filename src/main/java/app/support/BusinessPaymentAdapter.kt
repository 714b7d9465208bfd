/*
 * Shows a list of business payments in a RecyclerView, inflating one item binding per holder and
 * handing each holder the payment at its position. The list can be swapped wholesale through
 * setItems.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BusinessPayment
import sa.com.brasafen.databinding.AdapterBusinessPaymentItemBinding

/**
 * Clicks are delivered through onItemClick with the bound BusinessPayment's id.
 */
class BusinessPaymentAdapter(private var items: List<BusinessPayment>, val onItemClick: (String) -> Unit) : RecyclerView.Adapter<BusinessPaymentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessPaymentViewHolder {
        // Obtain the binding instance
        val binding = AdapterBusinessPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter itself rather than the callback, so it can reach onItemClick
        // and other adapter members.
        return BusinessPaymentViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BusinessPaymentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The list is replaced, not merged, and notifyDataSetChanged redraws every row, with no
     * per-item change animation.
     */
    fun setItems(newItems: List<BusinessPayment>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
