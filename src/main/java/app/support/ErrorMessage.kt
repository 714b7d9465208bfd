/*
 * An event subtype carrying message text, with a toString that wraps the text.
 */
package app.support

data class ErrorMessage(val text: String) : RemittanceAdditionalInfoDetailsEvent() {
    override fun toString(): String {
        return StringTable.decode(38082) + text + StringTable.decode(38083)
    }
}
