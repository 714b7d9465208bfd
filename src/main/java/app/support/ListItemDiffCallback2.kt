/*
 * DiffUtil callback for PageInfo. Two items count as the same entry when expiresAt matches, and as
 * having unchanged content when token matches. The overrides delegate to sameItem and sameContent.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback2 : DiffUtil.ItemCallback<PageInfo>() {
    fun sameItem(oldItem : PageInfo, newItem : PageInfo) : Boolean {
        return oldItem.expiresAt == newItem.expiresAt
    }

    fun sameContent(oldItem : PageInfo, newItem : PageInfo) : Boolean {
        return oldItem.token == newItem.token
    }

    override fun areContentsTheSame(oldItem : PageInfo, newItem : PageInfo) : Boolean {
        return sameContent(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem : PageInfo, newItem : PageInfo) : Boolean {
        return sameItem(oldItem, newItem)
    }
}
