/*
 * Immutable settings value holding a flag and three BankValue slots, where only primary defaults
 * to non-null.
 */
package app.support

internal data class ConfigState(
    val flag: Boolean = false,
    val primary: BankValue = BankValue(null),
    val secondary: BankValue? = null,
    val tertiary: BankValue? = null
)
