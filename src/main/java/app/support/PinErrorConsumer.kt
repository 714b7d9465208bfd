/*
 * On any error, posts false to the view model's loading flag; the error is otherwise ignored.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordPinViewModel

class PinErrorConsumer(
    private val model: ForgotPasswordPinViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        model.loading.postValue(false)
    }
}
