package app.support

/**
 * The local transfer screen's selected-account message, built by DowngradedUsersLocalTransferFragment
 * and handed to its view model.
 */
data class SelectedAccountMessage(val text: String) : SealedResult()
