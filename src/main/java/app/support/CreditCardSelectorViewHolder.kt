/*
 * Binds one customer credit card account into a selector row and forwards taps on the row or its
 * remove button to the adapter's listener with the holder's position. Text alignment follows the
 * locale's direction.
 */
package app.support

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.databinding.AdapterCreditCardSelectorItemBinding

class CreditCardSelectorViewHolder(private val adapter: CreditCardSelectorAdapter, private val binding: AdapterCreditCardSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Both views share this holder as their listener, and onClick tells them apart by identity.
     */
    init {
        binding.accountLinearLayout.setOnClickListener(this)
        binding.removeButton.setOnClickListener(this)
    }

    fun bind(item: CustomerAccount) {

        binding.labelName.text = item.alias
        binding.accountName.text = item.creditCardAccountDetail.nameOnCard
        binding.cardNumber.text = item.creditCardAccountDetail.cardDisplay

        // With exactly one account in the adapter, the remove button and divider are hidden so the
        // last card cannot be removed from this row.
        if(adapter.accounts.size == 1) {
            binding.removeButton.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.removeButton.visibility = View.GONE
        }

        // In right-to-left locales, all three labels align to END; otherwise, they align to START.
        if (LocaleManager.isDefaultRtl()) {
            binding.apply {
                labelName.gravity = Gravity.END
                accountName.gravity = Gravity.END
                cardNumber.gravity = Gravity.END
            }
        } else{
            binding.apply {
                labelName.gravity = Gravity.START
                accountName.gravity = Gravity.START
                cardNumber.gravity = Gravity.START
            }
        }
    }

    override
    fun onClick(view: View) {
        // adapterPosition is the holder's current position, or RecyclerView.NO_POSITION (-1) while
        // the holder is not laid out, and that value is passed through as is.
        if (view === binding.accountLinearLayout)
            adapter.listener.onItemClicked(adapterPosition)
        else if(view === binding.removeButton)
            adapter.listener.onRemoveItemClicked(adapterPosition)
    }
}
