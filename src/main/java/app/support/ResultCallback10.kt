package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * OrderRepository's callback for the saved-accounts list: every outcome goes to the listener, and an error
 * response that the error handler resolves repeats fetchOrderList.
 */
class ResultCallback10(
    private val handler: OrderRepository,
    private val listener: ResultCallback
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        handler.deliverFailure(listener, t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            handler.deliverSuccess(listener, response.body())
        } else {
            handler.handleResponseError(listener, response) {
                handler.fetchOrderList(listener)
                null
            }
        }
    }
}
