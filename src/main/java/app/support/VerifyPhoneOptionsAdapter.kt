package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerMobileVerificationOption
import sa.com.brasafen.databinding.VerifyPhoneNumberOptionsItemBinding

class VerifyPhoneOptionsAdapter(
    val onOptionSelected: (CustomerMobileVerificationOption.OptionTypeEnum) -> Unit
) : ListAdapter<CustomerMobileVerificationOption, VerifyPhoneNumberOptionViewHolder>(DIFF_CALLBACK) {

    /**
     * NO_POSITION means no option is selected yet. Setting it only stores the index: without a
     * notify call, rows show the new selection only when they are next rebound.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    companion object {
        /**
         * A single diff callback instance is shared by every adapter through the companion.
         */
        val DIFF_CALLBACK = CustomerMobileVerificationOptionDiffCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerifyPhoneNumberOptionViewHolder {
        val binding = VerifyPhoneNumberOptionsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VerifyPhoneNumberOptionViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: VerifyPhoneNumberOptionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
