/*
 * Binds one verification option row. The option's type string is compared with the values of four
 * verification type enum constants. For IAM, mobile verification, KYC and renew ID, it binds the
 * shared item content, sets an icon for that type and lets the adapter hide the divider based on
 * the row position. IAM and renew ID use the same icon.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.CustomerVerificationOption
import io.swagger.client.models.CustomerVerificationOptionV2

import sa.com.brasafen.databinding.VerificationServicesListItemBinding

class VerificationServiceViewHolder(
    private val adapter: VerificationOptionsAdapter,
    private val binding: VerificationServicesListItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * position is used only to decide, through hideDividerAt, whether this row's divider is
     * hidden.
     */
    fun bind(
        option: CustomerVerificationOptionV2,
        position: Int,
    ) {
        // The branches are checked in order and the first value match wins. A type that matches
        // none of the four leaves the views untouched, so a recycled holder can still show the
        // previous option's content.
        if (option.verificationType == CustomerVerificationOption
                .VerificationTypeEnum.IAM.value
        ) {
            VerificationOptionsAdapter.bindItemFor(adapter,option, binding)
            binding.icon.setImageResource(R.drawable.ic_access_select_imei)
            VerificationOptionsAdapter.hideDividerAt(adapter,position, binding)
        } else if (option.verificationType == CustomerVerificationOption
                .VerificationTypeEnum.MOBILEVERIFICATION.value
        ) {
            VerificationOptionsAdapter.bindItemFor(adapter,option, binding)
            binding.icon.setImageResource(R.drawable.ic_recharge_setting_icon)
            VerificationOptionsAdapter.hideDividerAt(adapter,position, binding)
        } else if (option.verificationType == CustomerVerificationOption
                .VerificationTypeEnum.KYC.value
        ) {
            VerificationOptionsAdapter.bindItemFor(adapter,option, binding)
            binding.icon.setImageResource(R.drawable.ic_kyc_document_icon)
            VerificationOptionsAdapter.hideDividerAt(adapter,position, binding)
        } else if (option.verificationType == CustomerVerificationOption
                .VerificationTypeEnum.RENEWID.value
        ) {
            VerificationOptionsAdapter.bindItemFor(adapter,option, binding)
            binding.icon.setImageResource(R.drawable.ic_access_select_imei)
            VerificationOptionsAdapter.hideDividerAt(adapter,position, binding)
        }
    }
}
