/*
 * Lets DiffUtil treat two options as the same row when their verificationType matches, and redraw
 * that row only when the options differ by equals.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.CustomerVerificationOptionV2

class VerificationOptionDiffCallback : DiffUtil.ItemCallback<CustomerVerificationOptionV2>() {

    override fun areItemsTheSame(
        old: CustomerVerificationOptionV2,
        new: CustomerVerificationOptionV2
    ): Boolean = old.verificationType == new.verificationType

    override fun areContentsTheSame(
        old: CustomerVerificationOptionV2,
        new: CustomerVerificationOptionV2
    ): Boolean = old == new
}
