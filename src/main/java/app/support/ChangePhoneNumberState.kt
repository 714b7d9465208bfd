/*
 * Screen state with an enabled flag, a reassignable message event, two text fields sharing one
 * default, and an optional fullscreen event.
 */
package app.support

data class ChangePhoneNumberState(
    val enabled: Boolean = false,
    var message: ConsumableEvent<*>? = null,
    val housingUnitType: String = StringTable.decode(20715),
    val email: String = StringTable.decode(20715),
    val wantsFullscreen: ConsumableEvent<*>? = null
)
