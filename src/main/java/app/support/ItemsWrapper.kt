/*
 * Holds a list of string items.
 */
package app.support

data class ItemsWrapper(
    val items: List<String>
)
