/*
 * Holds one selectable entry. Text fields default to StringTable.decode results and flags to null.
 */
package app.support

data class SelectorItem(
    val id: String? = StringTable.decode(16960),
    val name: String? = StringTable.decode(16960),
    val description: String? = StringTable.decode(16960),
    val selected: Boolean? = null,
    val enabled: Boolean? = null,
)
