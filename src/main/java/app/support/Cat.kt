/*
 * Immutable cat record; selection defaults to false and takes part in equality.
 */
package app.support

data class Cat(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
)
