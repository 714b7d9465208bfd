/*
 * Handles the Retrofit result of a wallet transaction request and posts each outcome to the
 * repository as a TransactionError event. It calls onToggle on the application with true only for
 * a successful response. A network failure posts the throwable. A non-successful response goes to
 * handleErrorResponse along with a block that resubmits this same transaction, and both of these
 * paths call onToggle with false.
 */
package app.support

import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionCallback2(
    private val listener: WalletTransactionRepository,
    private val transaction: WalletTransaction
) : Callback<TransactionInfo> {
    override fun onFailure(call: Call<TransactionInfo>, t: Throwable) {
        listener.postThrowableEvent(t, TransactionError::class.java)
        MainApplication.getInstance().onToggle(false)
    }

    override fun onResponse(call: Call<TransactionInfo>, response: Response<TransactionInfo>) {
        if (response.isSuccessful) {
            listener.postEvent(
                TransactionError(response.body() as TransactionInfo),
                TransactionError::class.java
            )
            MainApplication.getInstance().onToggle(true)
        } else {
            listener.handleErrorResponse(
                response,
                TransactionError::class.java
            ) {
                listener.submitTransaction(
                    transaction
                )
                null
            }
            MainApplication.getInstance().onToggle(false)
        }
    }
}
