package app.support

/**
 * Equality and the hash both depend only on the failure, so two states with equal failures are
 * interchangeable.
 */
class FailureState(private val failure: FailureCause) : UiResult() {
    fun getFailure(): FailureCause = failure
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FailureState) {
            val otherState: FailureState = other as FailureState
            if (failure != otherState.failure) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int = failure.hashCode()
    override fun toString(): String {
        val failure: FailureCause = this.failure
        return StringTable.decode(68052) + failure + StringTable.decode(68053)
    }
}
