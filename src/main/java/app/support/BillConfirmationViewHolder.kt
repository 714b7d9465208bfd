/*
 * Binds one bill of a bulk payment confirmation list, showing its phone number as the label and
 * its amount through CurrencyFormatter.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BillTransactionInfo
import sa.com.brasafen.databinding.AdapterBulkBillPaymentConfirmationItemBinding

class BillConfirmationViewHolder(
    val listener: BulkBillConfirmationAdapter,
    private val binding: AdapterBulkBillPaymentConfirmationItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(billInfo: BillTransactionInfo) {
        // Set phone number as label
        binding.infoLabelView.setValue(billInfo.phone)
        // Format and set the amount
        binding.amountText.setText(CurrencyFormatter.formatAmount(billInfo.amount, true, itemView.context))
    }
}
