/*
 * Posts each OTP emitted by an RxJava stream into the view model's _otp value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.OTP
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class OtpConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<OTP> {

    override fun accept(otp: OTP) {
        viewModel._otp.postValue(otp)
    }
}
