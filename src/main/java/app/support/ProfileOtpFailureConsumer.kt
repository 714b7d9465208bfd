/*
 * Passes every Throwable it receives as an RxJava Consumer straight on to the profile fragment's
 * otpFailure method.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

class ProfileOtpFailureConsumer(private val fragment: ProfileInformationFragment) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        fragment.otpFailure(throwable)
    }
}
