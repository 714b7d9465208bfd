/*
 * Passes every Throwable an RxJava stream reports straight to the view model's onFailure, for use
 * as an error handler.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class ForgotPasswordErrorConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.onFailure(e)
    }
}
