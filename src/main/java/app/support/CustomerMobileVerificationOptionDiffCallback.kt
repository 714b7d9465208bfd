/*
 * Tells DiffUtil that two verification options are the same item when their optionType matches and
 * unchanged when their optionTitle matches; no other field is compared by either check.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.model.CustomerMobileVerificationOption

object CustomerMobileVerificationOptionDiffCallback : DiffUtil.ItemCallback<CustomerMobileVerificationOption>() {

    override fun areItemsTheSame(
        oldItem: CustomerMobileVerificationOption,
        newItem: CustomerMobileVerificationOption
    ) = oldItem.optionType == newItem.optionType

    override fun areContentsTheSame(
        oldItem: CustomerMobileVerificationOption,
        newItem: CustomerMobileVerificationOption
    ) = oldItem.optionTitle == newItem.optionTitle
}
