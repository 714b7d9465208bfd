/*
 * Renders one beneficiary row in a RecyclerView: it fills in the name, a bank-and-account detail
 * line and a colored initials avatar, and reports taps back to the owning adapter. bind runs each
 * time a row is shown, so every value, including the click listener, is reassigned when the holder
 * is reused.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Beneficiary
import sa.com.brasafen.databinding.AdapterSelectBeneficiaryItemBinding

class BeneficiaryViewHolder(
    private val adapter: BeneficiaryAdapter,
    private val binding: AdapterSelectBeneficiaryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(beneficiary: Beneficiary) {
        binding.nameText.text = beneficiary.beneficiaryName

        // Only account numbers longer than four characters are shortened to their last four, so
        // "1234567890" gives "7890". Shorter ones use a fixed table string instead.
        val lastFourDigits = if(beneficiary.beneficiaryAccount.length > 4){
            beneficiary.beneficiaryAccount.substring(beneficiary.beneficiaryAccount.length - 4)
        }else{
            StringTable.decode(78239)
        }

        binding.beneficiaryDetailText.text = String.format(
            StringTable.decode(78240),
            beneficiary.bankName,
            binding.nameText.context.getString(R.string.flexi_accounts_accanum),
            lastFourDigits
        )

        val initials = Initials.initials(beneficiary.beneficiaryName)
        // The avatar background is mutated before it is recolored, so other views that share the
        // same drawable keep their own color.
        val colorState = Initials.classify(initials)
        (binding.avatarBackground.background.mutate() as GradientDrawable).setColor(
            ColorResolver.getColor(binding.avatarBackground.context, colorState)
        )
        binding.avatarInitials.text = initials
        // A tap passes only the account number to the adapter, not the whole beneficiary.
        itemView.setOnClickListener { adapter.onSelected(beneficiary.beneficiaryAccount) }
    }
}
