/*
 * Holds one selectable entry with its texts, optional code, label and flags, and a mutable
 * selection state, and gives it a readable string form.
 */
package app.support

import app.support.StringTable.decode

data class SelectableOption(
    val primaryText: String,
    val secondaryText: String,
    val code: String?,
    val label: String?,
    val flag: Boolean?,
    var isSelected: Boolean,
    val items: List<*>,
    val enabled: Boolean?,
    val visible: Boolean?,
    val footer: String?
) {
    override fun toString(): String {
        // Joins every property in declaration order between fixed table strings, and null values
        // print as "null".
        return decode(30422) + primaryText + decode(30423) + secondaryText + decode(30424) + code +
            decode(30425) + label + decode(30426) + flag + decode(30427) + isSelected +
            decode(30428) + items + decode(30429) + enabled + decode(30430) + visible +
            decode(30431) + footer + decode(30432)
    }
}
