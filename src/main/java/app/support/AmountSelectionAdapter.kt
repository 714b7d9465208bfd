/*
 * Shows a list of selectable amounts in a RecyclerView, with one holder per row built from the
 * inflated item binding. Each holder also gets this adapter, which keeps the chosen row as an
 * index where -1 means none.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.AdapterAtmCashWithdrawalAmountItemBinding

class AmountSelectionAdapter(
    val items: List<SelectItem>,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<AtmAmountViewHolder>() {

    /**
     * Callers can only change this through setSelectedIndex, so each change triggers a redraw.
     */
    var selectedIndex: Int = -1
        private set

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Rebinds every row, so the previously and newly selected rows both redraw.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtmAmountViewHolder {
        val binding = AdapterAtmCashWithdrawalAmountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AtmAmountViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AtmAmountViewHolder, position: Int) {
        holder.bindItem(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
