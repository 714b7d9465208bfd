/*
 * Sets the view model's loading flag to false once a Successful result arrives, without reading
 * anything from the result itself.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.Successful

import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordPinViewModel

class LoadingResetConsumer(private val viewModel: ForgotPasswordPinViewModel) : Consumer<Successful> {
	fun handleSuccess(successful: Successful) {
		this.viewModel.loading.postValue(false)
	}
	@Override
	override fun accept(t: Successful) {
		return this.handleSuccess(t)
	}
}
