/*
 * Holds a label and a hint along with a mutable enabled flag that also counts in equality.
 */
package app.support

data class SelectableItem(
    private var isEnabled: Boolean = false,
    val label: String? = StringTable.decode(2544),
    val hint: String? = StringTable.decode(2544)
) {
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun isEnabled(): Boolean {
        return isEnabled
    }
}
