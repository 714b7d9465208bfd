/*
 * Ignores the Throwable it receives and posts false to the view model's loading value, so an error
 * ends the loading state.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class ForgotPasswordLoadingConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.loading.postValue(false)
    }
}
