/*
 * When an Rx stream fails, clears the ForgotPasswordOtpViewModel loading flag, and does nothing
 * else with the Throwable.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class ErrorLoadingConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.loading.postValue(false)
    }
}
