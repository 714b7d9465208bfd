/*
 * List adapter showing grace-period justification items. Each holder gets the adapter and an
 * inflated row binding. The diff callback is the companion object.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.ItemGracePeriodJustificationBinding

class GracePeriodJustificationAdapter :
    ListAdapter<GracePeriodItem, GracePeriodJustificationViewHolder>(Companion) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GracePeriodJustificationViewHolder {
        return GracePeriodJustificationViewHolder(
            this,
            ItemGracePeriodJustificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GracePeriodJustificationViewHolder, position: Int) {
        // The flag is false only for the last row. For example, with 3 items, positions 0 and 1
        // get true and position 2 gets false. Before calling bind, no other use of the flag is
        // visible.
        holder.bind(getItem(position), position != itemCount - 1)
    }

    // The companion object itself serves as the adapter's diff callback.
    companion object : DiffUtil.ItemCallback<GracePeriodItem>() {
        /**
         * Identity and contents both use equals, so an item whose fields change is treated as one
         * item removed and a new one inserted, not as an item whose contents changed.
         */
        override fun areItemsTheSame(oldItem: GracePeriodItem, newItem: GracePeriodItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: GracePeriodItem, newItem: GracePeriodItem): Boolean =
            oldItem == newItem
    }
}
