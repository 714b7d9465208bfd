/*
 * Immutable screen state in which every field defaults to null or false, so ViewState() carries no
 * events and every flag is off; changes go through copy.
 */
package app.support

data class ViewState(
    val primary: ConsumableEvent<*>? = null,
    val secondary: ConsumableEvent<*>? = null,
    val primaryVisible: Boolean = false,
    val secondaryVisible: Boolean = false,
    val tertiary: ConsumableEvent<*>? = null,
    val quaternary: ConsumableEvent<*>? = null,
    val enabled: Boolean = false,
    val visible: Boolean = false,
)
