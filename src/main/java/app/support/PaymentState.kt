/*
 * Immutable UI state: an enabled flag plus two optional one-shot events.
 */
package app.support

data class PaymentState(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<*>? = null,
    val secondary: ConsumableEvent<*>? = null,
)
