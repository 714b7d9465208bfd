/*
 * DiffUtil treats two spinning amount items as the same entry when their itemId matches, and as
 * unchanged only when they compare equal with ==.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback5 : DiffUtil.ItemCallback<SpinningAmountItem>() {
    override fun areItemsTheSame(
        oldItem: SpinningAmountItem,
        newItem: SpinningAmountItem
    ): Boolean = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(
        oldItem: SpinningAmountItem,
        newItem: SpinningAmountItem
    ): Boolean = oldItem == newItem
}
