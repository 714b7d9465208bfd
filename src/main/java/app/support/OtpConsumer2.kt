/*
 * An RxJava Consumer that passes each OTP it receives to the login fragment's otpSuccess.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.OTP
import sa.com.brasafen.ui.login.LoginFragment

class OtpConsumer2(private val loginFragment: LoginFragment) : Consumer<OTP> {
    override fun accept(otp: OTP) {
        loginFragment.otpSuccess(otp)
    }
}
