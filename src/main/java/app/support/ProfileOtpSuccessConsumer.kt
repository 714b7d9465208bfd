/*
 * Acts as an RxJava Consumer of OTP values and hands each one unchanged to the profile fragment's
 * otpSuccess method.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.OTP

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

/** @suppress */
class ProfileOtpSuccessConsumer(private val fragment: ProfileInformationFragment) : Consumer<OTP> {

    override fun accept(otp: OTP) {
        fragment.otpSuccess(otp)
    }
}
