package app.support

/**
 * Every field has a default, so IntPair() has no values and IBAN unselected.
 */
data class IntPair(
    val first: Int? = null,
    val second: Int? = null,
    val isIbanSelected: Boolean = false
)
