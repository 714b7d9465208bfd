package app.support

/**
 * Sent once by DownGradedContactTransferFragment when its view is created: its view model loads
 * the accounts.
 */
object InitLoadEvent : ConstantsBase()
