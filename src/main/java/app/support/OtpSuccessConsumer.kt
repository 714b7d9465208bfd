/*
 * Ends the loading state when an OTP request succeeds, by posting false to the view model's
 * loading value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.OTP

import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class OtpSuccessConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<OTP> {

    private fun hideLoading(t: OTP) {
        viewModel.loading.postValue(false)
    }


    /**
     * The OTP payload is passed along but never read.
     */
    override fun accept(t: OTP) {
        hideLoading(t)
    }
}
