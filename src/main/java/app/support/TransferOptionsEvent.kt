package app.support

/**
 * The close-account transfer options sheet's taps (CloseAccountTransferOptionsDialog): its view
 * model loads the local transfer or the contact transfer details for the chosen one.
 */
sealed class TransferOptionsEvent

object LocalTransferClickEvent : TransferOptionsEvent()

object ContactTransferClickEvent : TransferOptionsEvent()
