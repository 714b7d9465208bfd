/*
 * Holds an amount with its code and display label.
 */
package app.support

data class AmountEntry(
    val code: String,
    val label: String,
    val amount: Double
)
