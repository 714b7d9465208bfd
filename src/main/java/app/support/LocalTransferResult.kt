package app.support

/**
 * Outcome of validating a downgraded customer's local transfer: whether the bank accepted it.
 */
data class LocalTransferResult(val isValid: Boolean)
