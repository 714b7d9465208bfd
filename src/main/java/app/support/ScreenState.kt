/*
 * Immutable screen state: an enabled flag and six optional one-shot event slots. Two slots carry
 * Strings and the last carries a Boolean, and every field defaults to false or null.
 */
package app.support

data class ScreenState(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<String>? = null,
    val secondary: ConsumableEvent<String>? = null,
    val tertiary: ConsumableEvent<*>? = null,
    val quaternary: ConsumableEvent<*>? = null,
    val quinary: ConsumableEvent<*>? = null,
    val senary: ConsumableEvent<Boolean>? = null,
)
