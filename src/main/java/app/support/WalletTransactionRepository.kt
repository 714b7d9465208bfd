package app.support

import io.swagger.client.model.ContactTransferRequest
import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionRepository : BaseApiRepository() {

    companion object {
        /**
         * This shared slot starts null, so getInstance returns null until setInstance stores a
         * repository.
         */
        private var instance: WalletTransactionRepository? = null

        fun getInstance(): WalletTransactionRepository? {
            return instance
        }

        /**
         * Passing null clears the shared instance.
         */
        fun setInstance(repository: WalletTransactionRepository?) {
            instance = repository
        }
    }

    fun submitTransaction(request: WalletTransaction) {
        val api = ApiClientManager.getInstance().accountService
        // The !! throws NullPointerException if no Call comes back, and then nothing is enqueued.
        api.finishWalletTransaction(
            StringTable.decode(33877), StringTable.decode(33878), StringTable.decode(33879), 0,
            StringTable.decode(33880), StringTable.decode(33881), StringTable.decode(33882),
            StringTable.decode(33883), StringTable.decode(33884), StringTable.decode(33875),
            StringTable.decode(33876), request
        )!!
            .enqueue(object : Callback<TransactionInfo> {
                override fun onResponse(call: Call<TransactionInfo>, response: Response<TransactionInfo>) {
                    // Both outcomes receive the original request along with the response or error.
                    handleNullableResponse(response, request)
                }
                override fun onFailure(call: Call<TransactionInfo>, throwable: Throwable) {
                    handlePhoneTransactionFailure(throwable, request)
                }
            })
    }

    fun fetchTransaction(input: String) {
        // The id is the input after two literal substring replacements, applied in this order.
        val id = input.replace(StringTable.decode(33886), StringTable.decode(33887))
            .replace(StringTable.decode(33888), StringTable.decode(33889))
        val api = ApiClientManager.getInstance().accountService
        api.inquireWallet(
            StringTable.decode(33892), StringTable.decode(33893), StringTable.decode(33894), 0,
            StringTable.decode(33895), StringTable.decode(33896), StringTable.decode(33897),
            StringTable.decode(33898), StringTable.decode(33899), StringTable.decode(33890),
            StringTable.decode(33891), id
        )!!
            .enqueue(object : Callback<WalletTransaction> {
                override fun onResponse(call: Call<WalletTransaction>, response: Response<WalletTransaction>) {
                    // Handlers receive the cleaned id, not the raw input.
                    handleNullableResponse(response, id)
                }
                override fun onFailure(call: Call<WalletTransaction>, throwable: Throwable) {
                    handlePhoneTransactionFailure(throwable, id)
                }
            })
    }

    fun recordTransaction(request: WalletTransaction) {
        val api = ApiClientManager.getInstance().accountService
        // The argument layout matches submitTransaction, with the same !! and the same callback
        // handling.
        api.validateContactTransfer(
            StringTable.decode(33902), StringTable.decode(33903), StringTable.decode(33904), 0,
            StringTable.decode(33905), StringTable.decode(33906), StringTable.decode(33907),
            StringTable.decode(33908), StringTable.decode(33909), StringTable.decode(33900),
            StringTable.decode(33901), request
        )!!
            .enqueue(object : Callback<WalletTransaction> {
                override fun onResponse(call: Call<WalletTransaction>, response: Response<WalletTransaction>) {
                    handleNullableResponse(response, request)
                }
                override fun onFailure(call: Call<WalletTransaction>, throwable: Throwable) {
                    handlePhoneTransactionFailure(throwable, request)
                }
            })
    }

    /**
     * Each stream wraps its service call in a lambda, so the call happens only when flowCall
     * invokes it.
     */
    fun streamAllTransactions() = flowCall { ApiClientManager.getInstance().accountService.getPurposeOfTransfer() }

    fun streamContactTransfer(request: ContactTransferRequest) = flowCall { ApiClientManager.getInstance().accountService.submitContactTransfer(request) }

    fun streamContactRequest(request: ContactTransferRequest) = flowCall { ApiClientManager.getInstance().accountService.optOutContactTransfer(request) }
}
