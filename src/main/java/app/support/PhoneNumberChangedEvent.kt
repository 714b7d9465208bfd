/*
 * Check-customer-status event carrying the changed phone-number text; equality and hash depend
 * only on that text.
 */
package app.support

class PhoneNumberChangedEvent(val text: String) : CheckCustomerStatusEvent() {

    override fun toString(): String = aHf.a(36885) + text + aHf.a(36886)

    override fun hashCode(): Int = text.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberChangedEvent) return false
        if (text != other.text) return false
        return true
    }
}
