/*
 * Fills one remittance transaction row from its model and makes the card clickable, passing the
 * clicked item from the adapter's items list to the adapter's onItemClick.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.RemittanceTransactionDetail
import sa.com.brasafen.databinding.AdapterRemittanceTransactionDetailItemBinding

class RemittanceTransactionViewHolder(private val itemListener: RemittanceTransactionAdapter, private val binding: AdapterRemittanceTransactionDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(model: RemittanceTransactionDetail) {
        with(binding) {
            // The formatted first and last name is the displayed beneficiary name and is also the
            // source of the initials below.
            val beneficiaryName = String.format(StringTable.decode(66237),model.firstName,model.lastName)
            beneficiaryNameText.text = beneficiaryName
            statusText.text = model.statusText
            date.text = DateHelper.instance.reformatDateLocalized(model.date)
            mtcnValue.text = model.reference
            // Sent transfers show the outgoing amount in the sending currency; any other type
            // shows the received amount in the receiving currency.
            amountValue.text = if(model.type == RemittanceTransactionDetail.TypeEnum.SEND){
                CurrencyFormatter.formatAmount(model.amountFrom, model.currency, true)
            }else{
                CurrencyFormatter.formatAmount(model.amountTo, model.receiveCurrency, true)
            }
            // The classification of the initials picks the background color, so the color follows
            // the initials rather than the status.
            val initials = Initials.instance.initials(beneficiaryName)
            val initialColorType = Initials.instance.classify(initials)
            initialsText.text = initials
            initialsText.setBackgroundColor(ColorResolver.instance.getColor(itemView.context, initialColorType))

            RemittanceStatusColors.applyStatusTextColor(statusText, model)
            RemittanceStatusColors.applyStatusBackground(indicator, model)

            // The position is read when clicked, not when bound; a click while the row is being
            // removed (NO_POSITION) is ignored.
            transactionCard.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) itemListener.onItemClick.invoke(itemListener.items[adapterPosition]) }
        }
    }
}
