/*
 * Shows a list of card subscription plans and remembers one selected row index, where -1 means no
 * selection. Each view holder is built with this adapter as its owner. Callers read the selection
 * back through getSelectedPosition or getSelectedPlan.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardSubscriptionPlan
import sa.com.brasafen.databinding.AdapterBrasafenCardFeeOptionItemBinding

class CardFeeOptionAdapter(
    private val plans: List<BrasafenCardSubscriptionPlan?>,
    private var selectedPosition: Int,
    val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<CardFeeOptionViewHolder>() {

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Rebinds every row, not only the old and new selection, so each row redraws against the
     * updated index.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardFeeOptionViewHolder {
        val binding = AdapterBrasafenCardFeeOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardFeeOptionViewHolder(owner = this, binding = binding)
    }

    override fun onBindViewHolder(holder: CardFeeOptionViewHolder, position: Int) {
        val item = plans[position]
        holder.bind(item as BrasafenCardSubscriptionPlan)
    }

    override fun getItemCount() = plans.size

    /**
     * Returns null when nothing is selected or the list is empty. Otherwise it returns the entry
     * at the stored index, which may itself be null.
     */
    fun getSelectedPlan(): BrasafenCardSubscriptionPlan? {
        return if (selectedPosition == -1 || plans.size <= 0) {
            null
        } else {
            plans[selectedPosition]
        }
    }
}
