package app.support

/**
 * What the close-account dialog of a downgraded user sends to DowngradedUserCloseAccountViewModel:
 * CONFIRM when the user chose to close the account.
 */
enum class CloseAccountEvent { CONFIRM }
