/*
 * Retrofit callback for a request with no response body. A success hands the body to the target
 * through the repository. An HTTP error goes to handleResponseError along with a lambda that
 * cancels the order under requestKey. A transport failure goes to deliverFailure.
 */
package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback5 internal constructor(
    private val handler: OrderRepository,
    private val target: ResultCallback,
    private val requestKey: String,
) : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            handler.deliverSuccess(target, response.body())
        } else {
            handler.handleResponseError(target, response) {
                handler.cancelOrder(target, requestKey)
                null
            }
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        handler.deliverFailure(target, t)
    }
}
