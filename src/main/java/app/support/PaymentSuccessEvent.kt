package app.support

/** Posted sticky after a marketplace payment succeeds, with the page the web view returns to. */
class PaymentSuccessEvent(val url: String)
