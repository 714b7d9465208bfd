/*
 * Binds one subscription plan row in a fee-option list, putting its name and description into the
 * two text views and outlining the card when this row is the adapter's selected position. A tap
 * first stores the row as selected in the owning adapter, then reports its position through
 * onSelect, so the selection state lives in the adapter and is shared by all rows.
 */
package app.support

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardSubscriptionPlan
import sa.com.brasafen.databinding.AdapterBrasafenCardFeeOptionItemBinding

class CardFeeOptionViewHolder(
    private val owner: CardFeeOptionAdapter,
    private val binding: AdapterBrasafenCardFeeOptionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            owner.setSelectedPosition(adapterPosition)
            owner.onSelect(adapterPosition)
        }
    }

    fun bind(option: BrasafenCardSubscriptionPlan) {
        binding.feeOptionTitleText.text = option.getName()
        binding.feeOptionDescriptionText.text = option.getDescription()
        val context = itemView.context

        // The chosen row gets a stroke of width 2 in the selected colour. Any other row gets width
        // 0 and no colour, so a recycled holder loses an outline left over from its earlier row.
        if (owner.getSelectedPosition() == position) {
            binding.cardView.strokeWidth = 2
            binding.cardView.strokeColor =
                ColorResolver.instance.getColor(context, ColorIds.selected_stroke)
        } else {
            binding.cardView.strokeWidth = 0
            binding.cardView.setStrokeColor(null)
        }

        if (LocaleManager.isDefaultRtl()) {
            binding.feeOptionTitleText.gravity = Gravity.RIGHT
        } else {
            binding.feeOptionTitleText.gravity = Gravity.LEFT
        }
    }

}
