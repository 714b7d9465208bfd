/*
 * Binds one recharge amount into a card row. The row gets amount and currency text, a stroke that
 * marks the selected amount, and a click that reports the amount and row position to an optional
 * listener.
 */
package app.support

import io.swagger.client.models.SawaRechargeAmount
import sa.com.brasafen.databinding.ItemSawaRechargeAmountBinding

class SawaRechargeAmountViewHolder(
    private val binding: ItemSawaRechargeAmountBinding,
    private val listener: RechargeAmountClickListener?
) : BindingViewHolder(binding) {
    override fun bind(obj: Any) {
        val member = obj as SawaRechargeAmount
        // When amountTitle is null, neither text view is written during this bind.
        member.amountTitle?.let {
            setAmountText(it)
        }
        updateSelection(member)
    }

    private fun updateSelection(currentItem: SawaRechargeAmount) {
        binding.cvRechargeAmount.apply {
            // A null selected flag is treated like false and gives no stroke.
            if (currentItem.selected == true) {
                strokeWidth = 2
            } else {
                strokeWidth = 0
            }
        }

        // The listener is set on every bind, so a click carries the item currently shown in this
        // recycled row.
        itemView.setOnClickListener { notifyAmountClick(currentItem) }
    }

    private fun setAmountText(text: String) {
        binding.txtAmount.text = UiTextUtils.trimOrDefault(text)
        binding.txtCurrency.apply {
            this.text = binding.txtCurrency.context.getString(StringRes.currencyText)
        }
    }

    private fun notifyAmountClick(amount: SawaRechargeAmount) {
        // adapterPosition is read at click time. With a null listener the click does nothing.
        listener?.onSawaRechargeAmountClick(amount, adapterPosition)
    }
}
