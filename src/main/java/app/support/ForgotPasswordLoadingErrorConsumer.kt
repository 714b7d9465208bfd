/*
 * Acts as the Rx error consumer for the confirmation view model. It clears the loading flag with
 * postValue and does nothing else with the Throwable.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordConfirmationViewModel

class ForgotPasswordLoadingErrorConsumer(private val viewModel: ForgotPasswordConfirmationViewModel) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.loading.postValue(false)
    }
}
