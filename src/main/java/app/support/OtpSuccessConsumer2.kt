/*
 * Forwards each OTP delivered to this RxJava Consumer straight to the fragment's otpSuccess
 * handler.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.OTP
import sa.com.brasafen.ui.fragment.EnterPasswordFragment

class OtpSuccessConsumer2(private val fragment: EnterPasswordFragment) : Consumer<OTP> {
    override fun accept(otp: OTP) {
        fragment.otpSuccess(otp)
    }
}
