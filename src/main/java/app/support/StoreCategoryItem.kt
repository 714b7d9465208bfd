/*
 * A selectable category entry. clone makes a shallow field copy, so the copy's isSelected can
 * change independently of the original.
 */
package app.support

class StoreCategoryItem(
    val dueDate: Long,
    val label: String,
    val value: String?,
    var isSelected: Boolean
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
