/*
 * Binds a quicknet filter entry to a text chip. The duration becomes the label, and the selected
 * flag switches the icon, background and text colours. A tap reports the item and its adapter
 * position to the optional listener.
 */
package app.support

import androidx.core.content.ContextCompat
import io.swagger.client.models.QuicknetFilterItem
import sa.com.brasafen.databinding.ItemQuicknetFilterBinding

class FilterItemViewHolder(
    private val binding: ItemQuicknetFilterBinding,
    private val listener: QuicknetFilterItemClickListener?
) : BindingViewHolder(binding) {

    /**
     * The cast throws ClassCastException if the adapter passes anything other than a
     * QuicknetFilterItem.
     */
    override fun bind(item: Any) {
        val filterItem = item as QuicknetFilterItem

        bindItem(filterItem)
    }

    fun bindItem(filterItem: QuicknetFilterItem) {
        setLabel(filterItem.duration)
        applySelected(filterItem.isSelected)
        bindClick(filterItem)
    }

    private fun setLabel(value: String?) {
        binding.txtFilter.text = value
    }

    private fun applySelected(selected: Boolean) {
        if (selected) {
            binding.txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.selected_filter_icon, 0)

            binding.txtFilter.setBackgroundColor(binding.txtFilter.context.getColor(ColorIds.selected_filter_background))
            binding.txtFilter.setTextColor(
                ContextCompat.getColor(
                    binding.txtFilter.context,
                    ColorIds.selected_filter_text
                )
            )
        } else {
            // Zeros clear the end icon; holders are recycled, so a row that was selected before
            // would otherwise keep its selected icon.
            binding.txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            binding.txtFilter.setBackgroundColor(binding.txtFilter.context.getColor(ColorRes.unselected_filter_background))
            binding.txtFilter.setTextColor(
                ContextCompat.getColor(
                    binding.txtFilter.context,
                    ColorIds.unselected_filter_text
                )
            )
        }
    }

    private fun bindClick(item: QuicknetFilterItem) {
        itemView.setOnClickListener {
            notifyClick(item)
        }
    }

    private fun notifyClick(item: QuicknetFilterItem) {
        // With a null listener the tap does nothing; adapterPosition is read when tapped, so it
        // reflects the row's current place.
        listener?.onQuicknetFilterItemClick(item, adapterPosition)
    }
}
