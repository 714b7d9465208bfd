package app.support

import androidx.arch.core.util.Function
import io.swagger.client.model.WalletTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletTransactionCallback internal constructor(
    private val service: WalletTransactionService,
    private val transactionId: String,
) : Callback<WalletTransaction> {

    override fun onFailure(call: Call<WalletTransaction>, e: Throwable) {
        service.postError(e, WalletTransactionEvent::class.java)
    }

    override fun onResponse(call: Call<WalletTransaction>, response: Response<WalletTransaction>) {
        if (response.isSuccessful) {
            val transaction = response.body()
            // body() may be null even on success; it is posted as is.
            service.postSuccess(WalletTransactionEvent(transaction), WalletTransactionEvent::class.java)
        } else {
            // The retry action refetches the same transaction id; the function returns null as it
            // has no result.
            service.handleErrorResponse(response, WalletTransactionEvent::class.java, Function {
                service.fetchTransaction(transactionId)
                null
            })
        }
    }
}
