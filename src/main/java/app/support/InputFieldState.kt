/*
 * Immutable input field state. formattedValue is recomputed on each read by replacing one
 * StringTable text with another in value.
 */
package app.support

data class InputFieldState(
    val value: String,
    val enabled: Boolean,
    val mandatory: Boolean,
    val isEditable: Boolean,
    val isVisible: Boolean
) {

    val formattedValue: String
        get() =
            value.replace(StringTable.decode(42964), StringTable.decode(42965))

}
