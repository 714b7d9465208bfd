/*
 * An Rx error consumer that clears the view model's loading flag and does not keep the error.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordPinViewModel

internal class LoadingErrorConsumer2(private val viewModel: ForgotPasswordPinViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // postValue can be called from any thread, which suits an error callback that may not run
        // on the main thread.
        viewModel.loading.postValue(false)
    }
}
