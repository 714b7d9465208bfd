/*
 * Binds one phone-verification option as a checkable button whose state follows the adapter's
 * shared selectedPosition. Checking the button reports the option type to the adapter. If this
 * position was already selected, the selection is cleared; otherwise the selection moves here and
 * the whole list is rebound.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerMobileVerificationOption
import sa.com.brasafen.databinding.VerifyPhoneNumberOptionsItemBinding

class VerifyPhoneNumberOptionViewHolder(
    private val verifyPhoneOptionsAdapter: VerifyPhoneOptionsAdapter,
    private val binding: VerifyPhoneNumberOptionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        option: CustomerMobileVerificationOption,
        position: Int
    ) {
        // The listener is removed before isChecked is set, so the programmatic check during
        // binding does not fire a listener left from an earlier bind of this recycled view.
        binding.optionButton.setOnCheckedChangeListener(null)
        binding.optionButton.isChecked =
            position == verifyPhoneOptionsAdapter.selectedPosition

        binding.optionButton.text = option.optionTitle

        binding.optionButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                verifyPhoneOptionsAdapter.onOptionSelected(option.optionType)
                // Unchecking here triggers the listener with false, which the isChecked guard
                // ignores. selectedPosition -1 then matches no row.
                if (position == verifyPhoneOptionsAdapter.selectedPosition) {
                    binding.optionButton.isChecked = false
                    verifyPhoneOptionsAdapter.selectedPosition = -1
                } else {
                    verifyPhoneOptionsAdapter.selectedPosition = position
                    verifyPhoneOptionsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
