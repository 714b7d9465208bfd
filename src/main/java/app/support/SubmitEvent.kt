package app.support

/** The renew-ID screen's request to send the customer's ID update. */
object SubmitEvent : AbstractStaticHolder()
