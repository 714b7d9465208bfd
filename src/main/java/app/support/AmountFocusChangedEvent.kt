package app.support

/**
 * Sent when the amount field gains or loses focus, with the amount entered so far.
 */
data class AmountFocusChangedEvent(val isChecked: Boolean, val amount: String?) : UtilityBase()
