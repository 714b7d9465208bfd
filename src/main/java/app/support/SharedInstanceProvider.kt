/*
 * Returns the shared wallet transaction repository, creating and storing one first if none is set.
 */
package app.support

class SharedInstanceProvider private constructor() {

    fun getInstance(): WalletTransactionRepository {
        if (WalletTransactionRepository.getInstance() == null) {
            WalletTransactionRepository.setInstance(WalletTransactionRepository())
        }
        return WalletTransactionRepository.getInstance()!!
    }

}
