/*
 * Handles the response to the detail request that OrderRepository.fetchOrderDetail issues. A
 * success passes the body to the repository's success delivery and a network failure goes to its
 * failure delivery. An unsuccessful HTTP response goes to handleResponseError together with a
 * lambda that repeats the same detail request.
 */
package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderCallback(
    private val owner: OrderRepository,
    private val listener: ResultCallback,
    private val orderId: String?
) : Callback<Any?> {
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        // isSuccessful means an HTTP code from 200 to 299; the body can still be null and is
        // passed on as it is.
        if (response.isSuccessful) owner.deliverSuccess(
            listener,
            response.body()
        )
        else owner.handleResponseError(
            listener,
            response
        ) {
            // When handleResponseError invokes this lambda, it enqueues a new detail request for
            // the same orderId, which gets its own OrderCallback; the lambda itself returns null.
            owner.fetchOrderDetail(
                listener,
                orderId
            )
            null
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        owner.deliverFailure(listener, t)
    }

}
