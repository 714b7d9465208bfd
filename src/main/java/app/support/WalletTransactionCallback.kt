package app.support

import androidx.arch.core.util.Function
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionCallback(private val transaction: WalletTransaction?,
                                private val callback: WalletTransactionRepository
) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val result: WalletTransaction? = response.body() as WalletTransaction?
            result?.isQRTransfer = transaction?.isQRTransfer
            callback.postEvent<TransactionResult>(TransactionResult(result), TransactionResult::class.java)
            return
        }

        val callbackWrapper = this.callback
        val result = this.transaction
        // The retry records the original request transaction again, not the response body.
        callbackWrapper.handleErrorResponse(
            response,
            TransactionResult::class.java
        ) { v -> retryTransaction(callbackWrapper, result, v) }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        this.callback.postThrowableEvent<TransactionResult>(t, TransactionResult::class.java)
    }

    companion object {
        /**
         * Returns null only to satisfy the Void? result the retry callback expects.
         */
        private fun retryTransaction(callback: WalletTransactionRepository, result: WalletTransaction?, v: Any?): Void? {
            callback.recordTransaction(result)
            return null
        }
    }
}
