/*
 * An event subtype carrying message text, with a custom toString around it.
 */
package app.support

data class InfoMessage(val text: String) : RemittanceTransactionDetailEvent() {
    override fun toString(): String {
        return StringTable.decode(74278) + text + StringTable.decode(74279)
    }
}
