/*
 * Tells DiffUtil how to compare GracePeriodItem rows. Contents match when ids are equal, and items
 * match only when GracePeriodItem.equals returns true.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback3 : DiffUtil.ItemCallback<GracePeriodItem>() {
    override fun areContentsTheSame(oldItem: GracePeriodItem,
                                    newItem: GracePeriodItem): Boolean =
            oldItem.id == newItem.id

    override fun areItemsTheSame(oldItem: GracePeriodItem, newItem: GracePeriodItem): Boolean =
            oldItem == newItem
}
