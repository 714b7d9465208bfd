package app.support

/**
 * The wallet failure screen's button events: sealed, so only the events below extend it.
 */
sealed class PrivateAbstractHolder

/** The failure screen's Done button. */
object DoneButtonEvent : PrivateAbstractHolder()

/** The failure screen's back (navigation) button. */
object BackButtonEvent : PrivateAbstractHolder()
