/*
 * Sends wallet and contact-transfer requests through the account service that ApiClientManager
 * holds. Three methods enqueue calls built from fixed string-table arguments and a zero. Each of
 * them hands the response to a callback holding this repository and the request or id. The other
 * three methods return flowCall streams. One shared instance is created lazily by getInstance and
 * can be replaced or cleared with setInstance.
 */
package app.support

import io.swagger.client.model.ContactTransferRequest
import io.swagger.client.model.WalletTransaction

class WalletTransactionRepository : BaseApiRepository() {

    companion object {
        /**
         * This shared slot starts null; getInstance creates and stores a repository when none is
         * set, then returns the stored one.
         */
        private var instance: WalletTransactionRepository? = null

        fun getInstance(): WalletTransactionRepository {
            if (instance == null) instance = WalletTransactionRepository()
            return instance!!
        }

        /**
         * Passing null makes the next getInstance call build a new repository.
         */
        fun setInstance(repository: WalletTransactionRepository?) {
            instance = repository
        }
    }

    /**
     * The response goes to WalletTransactionCallback2, which is built with this repository and the
     * original request.
     */
    fun submitTransaction(request: WalletTransaction) {
        val api = ApiClientManager.getInstance().accountService
        api.finishWalletTransaction(
            StringTable.decode(33877), StringTable.decode(33878), StringTable.decode(33879), 0,
            StringTable.decode(33880), StringTable.decode(33881), StringTable.decode(33882),
            StringTable.decode(33883), StringTable.decode(33884), StringTable.decode(33875),
            StringTable.decode(33876), request
        )!!
            .enqueue(WalletTransactionCallback2(this, request))
    }

    fun fetchTransaction(input: String) {
        // Runs two string-table replacements on the input, in order, and the resulting value is
        // passed to inquireWallet as its last argument.
        val id = input.replace(StringTable.decode(33886), StringTable.decode(33887))
            .replace(StringTable.decode(33888), StringTable.decode(33889))
        val api = ApiClientManager.getInstance().accountService
        api.inquireWallet(
            StringTable.decode(33892), StringTable.decode(33893), StringTable.decode(33894), 0,
            StringTable.decode(33895), StringTable.decode(33896), StringTable.decode(33897),
            StringTable.decode(33898), StringTable.decode(33899), StringTable.decode(33890),
            StringTable.decode(33891), id
        )!!
            // The callback's retry uses the cleaned id, not the raw input.
            .enqueue(WalletTransactionCallback3(this, id))
    }

    /**
     * Uses the same argument shape as submitTransaction but calls validateContactTransfer; this
     * callback takes the request first and the repository second.
     */
    fun recordTransaction(request: WalletTransaction) {
        val api = ApiClientManager.getInstance().accountService
        api.validateContactTransfer(
            StringTable.decode(33902), StringTable.decode(33903), StringTable.decode(33904), 0,
            StringTable.decode(33905), StringTable.decode(33906), StringTable.decode(33907),
            StringTable.decode(33908), StringTable.decode(33909), StringTable.decode(33900),
            StringTable.decode(33901), request
        )!!
            .enqueue(WalletTransactionCallback(request, this))
    }

    /**
     * Each stream wraps its service call in a lambda, so the call happens only when flowCall
     * invokes it.
     */
    fun streamAllTransactions() = flowCall { ApiClientManager.getInstance().accountService.getPurposeOfTransfer() }

    fun streamContactTransfer(request: ContactTransferRequest) = flowCall { ApiClientManager.getInstance().accountService.submitContactTransfer(request) }

    /**
     * Takes the same request type as streamContactTransfer; only the service method,
     * optOutContactTransfer, is different.
     */
    fun streamContactRequest(request: ContactTransferRequest) = flowCall { ApiClientManager.getInstance().accountService.optOutContactTransfer(request) }
}
