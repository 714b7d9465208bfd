/*
 * Fills one remittance receiver row with the name, status text, a country line, an initials badge
 * whose colour is derived from the initials, and status-specific colours and send button
 * visibility. Both buttons pass the bound RemittanceReceiver to the callbacks given to the
 * constructor.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.RemittanceReceiver
import sa.com.brasafen.databinding.AdapterRemittanceReceiverItemBinding

class ReceiverViewHolder(
    private val owner: RemittanceReceiverAdapter,
    private val binding: AdapterRemittanceReceiverItemBinding,
    private val onSendMoney: (RemittanceReceiver) -> Unit,
    private val onDetails: (RemittanceReceiver) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RemittanceReceiver) {
        val context = binding.statusText.context
        binding.receiverName.text = item.fullName

        binding.statusText.text = item.statusText

        // Three values fill the decoded format in this order: country name, currency key and
        // delivery option name.
        binding.countryName.text = String.format(StringTable.decode(9905), item.country.name, item.currency.key, item.deliveryOption.name)

        val initials = Initials.initials(item.fullName)
        // The badge colour depends only on the initials, so receivers with equal initials get the
        // same colour.
        val hashValue = Initials.classify(initials)

        binding.initialsText.text = initials
        binding.initialsText.setBackgroundColor( ColorResolver.getColor(itemView.context, hashValue) )

        val status = item.status
        // Only two status values change the styling; any other status leaves the colours and send
        // button visibility as they were before this bind.
        if(status == StringTable.decode(9908)) {
            val textColor = ColorResolver.getColor(context, ColorRes.N)
            binding.statusText.setTextColor(textColor)
            binding.indicator.setBackgroundColor(textColor)
            binding.sendMoneyButton.visibility =  View.VISIBLE
        } else if(status == StringTable.decode(9909)) {
            val textColor = ColorResolver.getColor(context, ColorRes.v)
            binding.statusText.setTextColor(textColor)
            binding.indicator.setBackgroundColor(textColor)
            binding.sendMoneyButton.visibility =  View.GONE
        }

        // Listeners are replaced on each bind so they act on the item just bound.
        binding.sendMoneyButton.setOnClickListener { onSendMoney(item) }
        binding.detailsButton.setOnClickListener { onDetails(item) }
    }
}
