/*
 * Event holding the changed national ID text, which toString wraps between table strings.
 */
package app.support

data class NationalIdChangedEvent(val text: String) : CheckCustomerStatusEvent() {
    override fun toString() = StringTable.decode(18157) + text + StringTable.decode(18158)
}
