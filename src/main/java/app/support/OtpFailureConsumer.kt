package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

/**
 * Rx error consumer that passes each Throwable it receives to the view model's onFailure.
 */
class OtpFailureConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        this.viewModel.onFailure(t)
    }
}
