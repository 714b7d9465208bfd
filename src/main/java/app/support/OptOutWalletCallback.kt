/*
 * Routes the close-wallet validation response into presenter events tagged with
 * WalletCloseValidationException's class. A success posts the body wrapped in that exception, an
 * HTTP error goes to the presenter's error handler, and a transport failure posts the throwable.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutCloseWalletValidateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OptOutWalletCallback(
    private val presenter: WalletConfigSource
) : Callback<OptOutCloseWalletValidateResponse> {

    override fun onResponse(call: Call<OptOutCloseWalletValidateResponse>, response: Response<OptOutCloseWalletValidateResponse>) {
        if (response.isSuccessful)
            // The body may be null, and it is wrapped as is.
            presenter.postEvent(
                WalletCloseValidationException(
                    response.body()
                ),
                WalletCloseValidationException::class.java
            )
        else
            presenter.handleErrorResponse(
                response,
                WalletCloseValidationException::class.java
            ) {
                // The block given to the error handler requests a refresh and returns null.
                presenter.requestRefresh()
                null
            }
    }

    override fun onFailure(call: Call<OptOutCloseWalletValidateResponse>, t: Throwable) {
        presenter.postThrowableEvent(
            t,
            WalletCloseValidationException::class.java
        )
    }
}
