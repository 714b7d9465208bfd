/*
 * Event carrying an optional message; equality and hashing use only that message, so two events
 * with equal messages, or both null, compare equal.
 */
package app.support

class AmountChangedEvent(val message: String?) : UtilityBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountChangedEvent) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun toString(): String =
        StringTable.decode(10357) + "$message" + StringTable.decode(10358)
}
