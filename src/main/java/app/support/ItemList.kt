/*
 * Event carrying a list of items, with equality and hash code based only on that list's contents.
 */
package app.support

data class ItemList(
    val items: List<*>
) : DownGradedUsersContactsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * The list's own toString sits between two StringTable pieces.
     */
    override fun toString(): String = StringTable.get(30734) + items + StringTable.get(30735)
}
