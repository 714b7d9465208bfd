/*
 * Details event carrying one text, printed between two string-table pieces.
 */
package app.support

data class TextMessage(
    val text: String
) : RemittanceAdditionalInfoDetailsEvent() {
    override fun toString(): String =
        StringTable.get(61617)+this.text+StringTable.get(61618)
}
