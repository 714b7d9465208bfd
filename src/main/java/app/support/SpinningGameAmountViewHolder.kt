/*
 * Binds one amount chip of the spinning game. A Text item shows its number in a bordered card,
 * with the text colour set by isFirstTime and the border colour set by isSelected. A Plus or Minus
 * item hides the card and shows a fixed icon instead. Both views pass clicks on the bound item to
 * the adapter.
 */
package app.support

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.SpinningGameAmountItemBinding
import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningAmountType

class SpinningGameAmountViewHolder(private val callback: AmountChipsAdapter,
                                   val binding: SpinningGameAmountItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SpinningAmountItem) {
        val context = binding.root.context
        when (item.amountType) {
            SpinningAmountType.Text -> {
                // toIntOrNull normalises the text: "007" shows as "7", while "12.5", "" or "abc"
                // fall back to the StringTable string.
                binding.textView.text = item.amountText.toIntOrNull()?.toString() ?: StringTable.decode(79633)
                val textColor = if (item.isFirstTime) {
                    ColorResolver.getColor(context, ColorRes.amountTextHighlight)
                } else {
                    ColorResolver.getColor(context, ColorRes.amountText)
                }
                binding.textView.setTextColor(textColor)
                val borderColor = if (item.isSelected) {
                    ColorResolver.getColor(context, ColorRes.amountStrokeSelected)
                } else {
                    ColorResolver.getColor(context, ColorRes.amountStroke)
                }
                binding.cardView.setStrokeColor(borderColor)
                // Both views' visibility is set on every bind, because a recycled holder may still
                // carry the other type's state.
                binding.cardView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
            }

            SpinningAmountType.Plus -> {
                // The text is cleared so a row recycled from Text shows no stale amount.
                binding.textView.text = null
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(context, DrawableRes.icSpinningMystery))
                binding.cardView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }

            SpinningAmountType.Minus -> {
                binding.textView.text = null
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(context, DrawableRes.icSpinningShuffling))
                binding.cardView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }
        }

        // Listeners are replaced on each bind so that a recycled row reports its current item;
        // only the image listener goes through ClickListenerWrapper.
        binding.cardView.setOnClickListener {
            callback.onChipsItemClicked(item)
        }
        binding.imageView.setOnClickListener(ClickListenerWrapper {
            callback.onChipsItemClicked(item)
        })
    }

}
