package app.support

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback :
    DiffUtil.ItemCallback<SectionItem>() {
    /**
     * Rows with the same id count as one row, even if their contents changed.
     */
    override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
        return oldItem == newItem
    }
}
