package app.support

/** Posted when an amount is entered on the full-screen amount entry; the screen that asked for it shows it. */
class AmountEnteredEvent(val amount: Double)
