package app.support

/**
 * The local transfer result screen's share tap (DowngradedUsersLocalTransferResultFragment): its
 * view model hands the loaded share text on again.
 */
object ShareTransactionEvent : DowngradedUsersLocalTransferResultEvent()
