package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback4(
    private val handler: OrderRepository,
    private val request: ResultCallback,
    private val key: String
) : Callback<Any?> {

    /**
     * Non-2xx responses go to handleResponseError with a retry that refetches the transaction
     * under the same key. A successful body may still be null.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            handler.deliverSuccess(request, response.body())
        } else {
            handler.handleResponseError(request, response) {
                handler.fetchTransaction(request, key)
            }
        }
    }

    /**
     * Reached for network or processing failures, not for HTTP error codes.
     */
    override fun onFailure(call: Call<Any?>, failure: Throwable) {
        handler.deliverFailure(request, failure)
    }
}
