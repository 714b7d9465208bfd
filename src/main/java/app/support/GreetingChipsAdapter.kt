/*
 * Shows greeting messages as chips in a ListAdapter. Each row inflates a chip binding, and its
 * holder receives this adapter, through which it can reach onChipClicked. The companion doubles as
 * the DiffUtil callback for submitted lists.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.swagger.client.models.spinninggame.GreetingMessageResponse
import sa.com.brasafen.databinding.SpinningGameChipItemBinding

class GreetingChipsAdapter(
    val onChipClicked: (GreetingMessageResponse, Boolean) -> Unit
) : ListAdapter<GreetingMessageResponse, ChipViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = SpinningGameChipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChipViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object DiffCallback : DiffUtil.ItemCallback<GreetingMessageResponse>() {
        const val DEFAULT_VIEW_TYPE = 0

        /**
         * Identity uses full equality, so a message with any changed field counts as a different
         * item. DiffUtil then animates it as a removal plus an insertion rather than an in-place
         * update.
         */
        override fun areItemsTheSame(
            oldItem: GreetingMessageResponse,
            newItem: GreetingMessageResponse
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: GreetingMessageResponse,
            newItem: GreetingMessageResponse
        ): Boolean = oldItem == newItem
    }
}
