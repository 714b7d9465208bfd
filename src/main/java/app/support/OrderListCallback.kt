package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges the order-list call to the repository, which reports every outcome to the listener.
 */
class OrderListCallback internal constructor(private val handler: OrderRepository, private val listener: ResultCallback) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        handler.deliverFailure(listener, t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The body must be a list, or the cast throws. A successful response with a null body
        // reaches no listener.
        if (response.isSuccessful) {
            (response.body() as ArrayList<*>?)?.let { blacklist ->
                handler.deliverSuccess(listener, blacklist)
            }
        } else {
            // The lambda repeats the request; its null result is what the error handler gets back
            // after it runs.
            handler.handleResponseError(listener, response) {
                handler.fetchOrderList(listener)
                null
            }
        }
    }

}
