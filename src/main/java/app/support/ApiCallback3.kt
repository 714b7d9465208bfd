/*
 * Routes each Retrofit outcome through the OrderRepository to the stored ResultCallback. Transport
 * failures go to deliverFailure and successful bodies to deliverSuccess. Other HTTP responses go
 * to handleResponseError along with a lambda that deletes the order named by tag.
 */
package app.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiCallback3 : Callback<Any?> {
    private val target: ResultCallback
    private val presenter: OrderRepository
    private val tag: String

    constructor(repository: OrderRepository, callback: ResultCallback, str: String) : super() {
        this.presenter = repository
        this.target = callback
        this.tag = str
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        this.presenter.deliverFailure(this.target, error)
    }

    override fun onResponse(call: Call<Any?>, response1: Response<Any?>) {
        // In Retrofit, isSuccessful means a status code from 200 to 299, so every other code, 3xx
        // included, takes the error branch.
        if (response1.isSuccessful())
            this.presenter.deliverSuccess(this.target, response1.body())
        else
            this.presenter.handleResponseError(this.target, response1, { _ ->
                presenter.deleteOrder(target, tag)
                null
            })
    }
}
