/*
 * Holds three optional strings, eWallet, cashier and screen, each defaulting to null.
 */
package app.support

data class StringTriple2(
    val eWallet: String? = null,
    val cashier: String? = null,
    val screen: String? = null
)
