/*
 * Retrofit callback for wallet transaction validation. A successful response is posted as a
 * TransactionWalletValidateEvent. An error response goes to the repository's error handling with a
 * retry that records the original transaction again. A network failure is posted as a throwable
 * event of the same type.
 */
package app.support

import androidx.arch.core.util.Function
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionCallback(private val transaction: WalletTransaction,
                                private val callback: WalletTransactionRepository
) : Callback<WalletTransaction> {
    override fun onResponse(call: Call<WalletTransaction>, response: Response<WalletTransaction>) {
        if (response.isSuccessful) {
            val result: WalletTransaction? = response.body()
            // The QR transfer flag comes from the sent transaction; if the body is null nothing is
            // copied and the event carries null.
            result?.isQRTransfer = transaction?.isQRTransfer
            callback.postEvent(TransactionWalletValidateEvent(result), TransactionWalletValidateEvent::class.java)
            return
        }

        val callbackWrapper = this.callback
        val result = this.transaction
        callbackWrapper.handleErrorResponse(
            response,
            TransactionWalletValidateEvent::class.java
        ) { v -> retryTransaction(callbackWrapper, result, v) }
    }

    override fun onFailure(call: Call<WalletTransaction>, t: Throwable) {
        this.callback.postThrowableEvent(t, TransactionWalletValidateEvent::class.java)
    }

    companion object {
        /**
         * The handler's argument is ignored, and null is returned because the retry produces no
         * value.
         */
        private fun retryTransaction(callback: WalletTransactionRepository, result: WalletTransaction, v: Any?): Void? {
            callback.recordTransaction(result)
            return null
        }
    }
}
