/*
 * Routes a Retrofit call's outcome to the handler along with the stored request: failures and 2xx
 * bodies are delivered directly, and other responses go to handleResponseError.
 */
package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlainCallback(
    private val handler: OrderRepository,
    private val request: ResultCallback
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        handler.deliverFailure(request, t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            handler.deliverSuccess(request, response.body())
        } else {
            handler.handleResponseError(request, response, ::releaseRequest)
        }
    }

    /**
     * Passed to handleResponseError as a callback; it ignores its argument, asks the handler for
     * the stored request's bill details, and returns null.
     */
    private fun releaseRequest(req: Any?): Any? {
        handler.fetchBillDetails(request)
        return null
    }

}
