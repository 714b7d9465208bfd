/*
 * Delivers the outcome of an order submission to a ResultCallback through the repository.
 * Transport failures go to deliverFailure and HTTP errors go to handleResponseError; successful
 * bodies go to deliverSuccess.
 */
package app.support

import io.swagger.client.models.SubmitOrderRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Submit order callback.
 *
 * @property presenter OrderRepository
 * @property callback ResultCallback
 * @property request SubmitOrderRequest
 */
class SubmitOrderCallback(
    private val presenter: OrderRepository,
    private val callback: ResultCallback,
    private val request: SubmitOrderRequest
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        presenter.deliverFailure(callback, t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful)
            presenter.deliverSuccess(callback, response.body())
        else
            presenter.handleResponseError(callback, response) {
                // The retry block resubmits the stored request with the same callback and returns
                // null.
                presenter.submitOrder(callback, request)
                null
            }
    }
}
