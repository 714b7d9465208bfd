/*
 * Shows verification options in a RecyclerView, one row per CustomerVerificationOptionV2, with the
 * companion object acting as the ListAdapter's DiffUtil callback. Rows come from the list
 * submitted to ListAdapter, while the divider check reads the options passed to the constructor.
 * Binding fills the title, description and button text, wires the button to onOptionClick with the
 * option's verification type, and hides the divider on the last row. The companion also exposes
 * the two private bind steps so that other code can run them against a given adapter instance.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.CustomerVerificationOptionV2
import sa.com.brasafen.databinding.VerificationServicesListItemBinding

/**
 *  Verification option list RecyclerView adapter
 */
class VerificationOptionsAdapter(
    private val options: List<CustomerVerificationOptionV2>,
    private val onOptionClick: (String) -> Unit
) : ListAdapter<CustomerVerificationOptionV2, VerificationOptionsAdapter.VerificationServiceViewHolder>(VerificationOptionsAdapter.Companion) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationServiceViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = VerificationServicesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VerificationServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerificationServiceViewHolder, position: Int) {
        val v = getItem(position)
        holder.bind(v,position)
    }

    /**
     * Only the row whose position equals options.lastIndex has its divider hidden; other rows show it.
     * With an empty options list, lastIndex is -1, so no row matches.
     */
    private fun hideDividerIfLast(position: Int, binding: VerificationServicesListItemBinding) {
        binding.divider.visibility = if (options.lastIndex == position) View.GONE else View.VISIBLE
    }

    private fun bindOption(v: CustomerVerificationOptionV2, binding: VerificationServicesListItemBinding) {
        binding.title.text = v.title
        binding.verificationMessage.text = v.description
        binding.verifyButton.text = v.actionTitle
        // The click passes verificationType to onOptionClick; when verificationType is null, a tap
        // does nothing.
        binding.verifyButton.setOnClickListener {
            v.verificationType?.also {
                onOptionClick(it)
            }
        }
    }

    /**
     * view holder for VerificationServicesListItemBinding
     */
    inner class VerificationServiceViewHolder(private val binding: VerificationServicesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind also resets the divider's visibility, so a recycled row that was last before
         * regains its divider at any other position.
         */
        fun bind(v: CustomerVerificationOptionV2, position: Int) {
            bindOption(v, binding)
            hideDividerIfLast(position, binding)
        }

    }

    // DiffUtil for optimized list updates
    companion object : DiffUtil.ItemCallback<CustomerVerificationOptionV2>() {
        /**
         * Rows are matched by verificationType and redrawn when the options differ by equals; two
         * options with null types count as the same item.
         */
        override fun areItemsTheSame(oldItem: CustomerVerificationOptionV2, newItem: CustomerVerificationOptionV2): Boolean = oldItem.verificationType == newItem.verificationType
        override fun areContentsTheSame(oldItem: CustomerVerificationOptionV2, newItem: CustomerVerificationOptionV2): Boolean = oldItem == newItem

        // The private bind steps, for the top-level VerificationServiceViewHolder (which also sets each type's icon).
        fun bindItemFor(adapter: VerificationOptionsAdapter, option: CustomerVerificationOptionV2, binding: VerificationServicesListItemBinding) =
            adapter.bindOption(option, binding)

        /**
         * Forwards to the given adapter's private hideDividerIfLast, so that adapter's constructor
         * options decide which row is last.
         */
        fun hideDividerAt(adapter: VerificationOptionsAdapter, position: Int, binding: VerificationServicesListItemBinding) =
            adapter.hideDividerIfLast(position, binding)
    }
}
