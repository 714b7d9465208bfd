/*
 * Holds one selectable list row as five fields with value equality over all of them, and shares a
 * single DiffUtil callback for lists of these rows.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ListEntry(
    val key: String,
    val title: String,
    val description: String,
    val selected: Boolean,
    val value: String,
) {

    /**
     * One shared diff callback for all lists of entries; its item and content rules are in
     * ListEntryDiffCallback, not in equals below.
     */
    companion object {
        @JvmStatic
        val ITEM_CALLBACK: DiffUtil.ItemCallback<ListEntry> = ListEntryDiffCallback()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListEntry) return false
        val entry = other
        if (key != entry.key) return false
        if (title != entry.title) return false
        if (description != entry.description) return false
        // selected takes part in equality, so toggling it alone makes two otherwise identical
        // entries unequal.
        if (selected != entry.selected) return false
        if (value != entry.value) return false
        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain over the fields in declaration order; a Boolean adds 1231 for true
        // and 1237 for false, and overflow simply wraps.
        return (((key.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + selected.hashCode()) * 31 + value.hashCode()
    }

    override fun toString(): String {
        val key = this.key
        val title = this.title
        val description = this.description
        val selected = this.selected
        val value = this.value
        return StringTable.decode(62310) + key + StringTable.decode(62311) + title + StringTable.decode(62312) + description + StringTable.decode(62313) + selected + StringTable.decode(62314) + value + StringTable.decode(62315)
    }
}
