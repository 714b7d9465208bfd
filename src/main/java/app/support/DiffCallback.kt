/*
 * Identity and content checks both compare only createdAt. Two queries with equal createdAt
 * therefore count as the same, unchanged item and are not rebound.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<PlayerQuery>() {

    fun sameContents(first: PlayerQuery, second: PlayerQuery): Boolean {
        return first.createdAt == second.createdAt
    }

    override fun areContentsTheSame(oldItem: PlayerQuery, newItem: PlayerQuery): Boolean {
        return sameContents(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: PlayerQuery, newItem: PlayerQuery): Boolean {
        return sameIdentity(oldItem, newItem)
    }

    fun sameIdentity(first: PlayerQuery, second: PlayerQuery): Boolean {
        return first.createdAt == second.createdAt
    }
}
