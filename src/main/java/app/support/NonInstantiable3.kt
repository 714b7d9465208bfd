/*
 * A CheckCustomerStatusEvent carrying one string, equal to another by that string alone.
 */
package app.support

class NonInstantiable3(val value: String) : CheckCustomerStatusEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is NonInstantiable3) {
            false
        } else value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // The value is placed between two fixed strings from StringTable.
        return StringTable.decode(25723) + value + StringTable.decode(25724)
    }
}
