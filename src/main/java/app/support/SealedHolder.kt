package app.support

/**
 * Subclasses must be declared in this package and module.
 */
sealed class SealedHolder {
}

/** The card subscription screen's IVR steps, handled by CreateCardIvrViewModel.onEvent. */
object ConfirmClicked : SealedHolder()

object InquiryIvrRequested : SealedHolder()

object AnotherCallRequested : SealedHolder()

object IvrSheetDismissed : SealedHolder()

object IvrCallAccepted : SealedHolder()

object IvrCallRejected : SealedHolder()
