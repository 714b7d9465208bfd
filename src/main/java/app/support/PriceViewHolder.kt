/*
 * Binds one price option. The card gets a 2-wide stroke when the option is selected and none
 * otherwise, and the option's name is shown formatted as a currency amount.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.AdapterPriceItemBinding

class PriceViewHolder(private val owner:PriceListAdapter,private val binding: AdapterPriceItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: OptionState) {
        if (model.selected)
            binding.cardView.strokeWidth = 2
        else binding.cardView.strokeWidth = 0

        binding.priceTextView.text = CurrencyFormatter.formatAmount(
            model.name ?: StringTable.decode(19278),
            true,
            binding.root.context
        )

        itemView.setOnClickListener {
            // The check runs when the tap happens, so a list with only one option ignores taps.
            if (owner.itemCount > 1)
                owner.onItemClick(model)
        }
    }
}
