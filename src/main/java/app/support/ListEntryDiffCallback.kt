package app.support

import androidx.recyclerview.widget.DiffUtil

class ListEntryDiffCallback : DiffUtil.ItemCallback<ListEntry>() {

    override fun areContentsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
        return isSameContent(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: ListEntry, newItem: ListEntry): Boolean {
        return isSameItem(oldItem, newItem)
    }

    fun isSameItem(
        oldItem: ListEntry,
        newItem: ListEntry
    ): Boolean {
        // Row identity is getValue(), so entries with equal values count as the same row.
        return oldItem.value == newItem.value

    }

    fun isSameContent(
        oldItem: ListEntry,
        newItem: ListEntry
    ): Boolean {
        // Content check relies on ListEntry's own equals.
        return oldItem == newItem;

    }

}
