package app.support

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<Identifiable>() {

    /**
     * Identity and contents both rest on createdAt alone, so two items with equal createdAt are
     * matched and DiffUtil reports no change between them.
     */
    fun sameContents(first: Identifiable, second: Identifiable): Boolean {
        return first.createdAt == second.createdAt
    }

    override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
        return sameContents(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
        return sameIdentity(oldItem, newItem)
    }

    fun sameIdentity(first: Identifiable, second: Identifiable): Boolean {
        return first.createdAt == second.createdAt
    }
}
