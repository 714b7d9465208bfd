/*
 * Holds one selectable card's fields, with checked and badgeCount mutable, and clone returns a
 * shallow copy through Object.clone.
 */
package app.support

/**
 * Data class representing a selectable item
 */
data class TopupCard(
    val rank: Int,
    val label: String,
    val description: String,
    val tag: String?,
    var checked: Boolean = false,
    var badgeCount: Int? = null
) : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
