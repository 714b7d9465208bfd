/*
 * Lists help entries, each row tied to a help type and created with a reference to this adapter.
 * onItemClick receives a HelpTypes value and is only stored here.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.HelpItemBinding
import sa.com.brasafen.ui.downgradedusers.HelpTypes

class HelpItemListAdapter(
    val onItemClick: (HelpTypes) -> Unit
) : ListAdapter<HelpPageState, HelpItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        val binding = HelpItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HelpItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: HelpItemViewHolder, position: Int) {
        // The flag is true for every row except the last. With three items, positions 0 and 1 get
        // true and position 2 gets false.
        holder.bind(getItem(position), position != itemCount - 1)
    }

    /**
     * Rows are matched by help type and redrawn only when their states are unequal.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<HelpPageState>() {
        override fun areItemsTheSame(oldItem: HelpPageState, newItem: HelpPageState): Boolean =
            oldItem.helpType == newItem.helpType

        override fun areContentsTheSame(oldItem: HelpPageState, newItem: HelpPageState): Boolean =
            oldItem == newItem
    }
}
