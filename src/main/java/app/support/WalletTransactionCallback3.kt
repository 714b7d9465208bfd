/*
 * Handles the result of a wallet transaction request by posting events to the repository, keyed by
 * WalletTransactionError.
 */
package app.support

import androidx.arch.core.util.Function
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionCallback3 internal constructor(
    private val service: WalletTransactionRepository,
    private val transactionId: String,
) : Callback<WalletTransaction> {

    override fun onFailure(call: Call<WalletTransaction>, e: Throwable) {
        // Network and conversion failures are posted as a throwable event.
        service.postThrowableEvent(e, WalletTransactionError::class.java)
    }

    override fun onResponse(call: Call<WalletTransaction>, response: Response<WalletTransaction>) {
        if (response.isSuccessful) {
            val transaction = response.body()
            // The body can be null even on success, and it is wrapped as it is.
            service.postEvent(WalletTransactionError(transaction), WalletTransactionError::class.java)
        } else {
            // The function passed here calls fetchTransaction again with the same transaction id
            // and returns null.
            service.handleErrorResponse(response, WalletTransactionError::class.java, Function<Any?, Any?> {
                service.fetchTransaction(transactionId)
                null
            })
        }
    }
}
