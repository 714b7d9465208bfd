package app.support

/**
 * Equality and the hash both depend only on the alert, so two states with equal alerts are
 * interchangeable.
 */
class FailureState(val alert: AlertState) : AlertMessageEvent() {
    fun getFailure(): AlertState = alert
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FailureState) {
            val otherState: FailureState = other as FailureState
            if (alert != otherState.alert) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int = alert.hashCode()
    override fun toString(): String {
        val failure: AlertState = this.alert
        return StringTable.decode(68052) + failure + StringTable.decode(68053)
    }
}
