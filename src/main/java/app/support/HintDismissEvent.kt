package app.support

/**
 * Sent when the minimum-amount note is tapped.
 */
object HintDismissEvent : UtilityBase()
