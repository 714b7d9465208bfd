package app.support

/**
 * Sent when the top-up request has answered, so the loading state ends.
 */
object ResetEvent : UtilityBase()
