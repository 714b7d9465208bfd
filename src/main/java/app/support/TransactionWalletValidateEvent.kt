package app.support

import io.swagger.client.model.WalletTransaction

/**
 * The answer to a wallet transfer's validation (WalletTransactionRepository.recordTransaction):
 * the validated transaction, or the error message the repository posts in its place.
 */
class TransactionWalletValidateEvent : NamedBase {
    var transaction: WalletTransaction? = null
        private set

    constructor(transaction: WalletTransaction?) : super() {
        this.transaction = transaction
    }

    constructor(error: String?) : super(error)
}
