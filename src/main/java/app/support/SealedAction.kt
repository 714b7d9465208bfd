package app.support

/**
 * Sealed, so subclasses must live in this package and module.
 */
sealed class SealedAction

/** The card activation screens' IVR steps, handled by ActivateCardIvrViewModel.onEvent. */
object InquiryIvrEvent : SealedAction()

object RequestAnotherCallEvent : SealedAction()

object IvrDismissedEvent : SealedAction()

object CardIvrAcceptedEvent : SealedAction()

object CardIvrRejectedEvent : SealedAction()
