/*
 * RxJava error consumer that hands each error to the login fragment's otpFailure.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.login.LoginFragment

internal class OtpFailureConsumer2(private val fragment: LoginFragment) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        fragment.otpFailure(error)
    }
}
