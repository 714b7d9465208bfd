package app.support

/**
 * The local transfer screen's selected-account message, built by DowngradedUsersLocalTransferFragment
 * and handed to its view model.
 */
data class TextState2(val text: String) : SealedResult()
