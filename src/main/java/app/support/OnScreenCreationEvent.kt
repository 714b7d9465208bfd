package app.support

/**
 * Sent by the wallet success screen once it is created, with the reference of the transfer whose
 * details it shows (WalletSuccessViewModel.onEvent).
 */
class OnScreenCreationEvent(val referenceNumber: String?) : SealedBase()
