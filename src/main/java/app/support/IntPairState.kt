package app.support

/**
 * The money request form's check: the amount error text id, the phone error text id, and whether
 * both passed.
 */
data class IntPairState(val first: Int? = null, val second: Int? = null, val isFlag: Boolean = false)
