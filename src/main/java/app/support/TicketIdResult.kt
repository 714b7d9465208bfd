/*
 * Wraps a ticket id string with value-based equality: two instances are equal and hash alike
 * exactly when their value strings match.
 */
package app.support

/**
 * The id of the ticket a reopen request created.
 */
class TicketIdResult(val value: String) : DefaultArgsBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketIdResult) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(83045) + value + StringTable.decode(83046)
    }
}
