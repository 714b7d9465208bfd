/*
 * RxJava error consumer that hands every throwable to the view model's onRegisterFailed, for use
 * as a subscribe error callback.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordConfirmationViewModel

class RegisterFailureConsumer(private val viewModel: ForgotPasswordConfirmationViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.onRegisterFailed(throwable)
    }
}
