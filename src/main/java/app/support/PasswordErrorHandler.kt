/*
 * Rx error consumer that hands each failure to the fragment's otpFailure method.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.fragment.EnterPasswordFragment

class PasswordErrorHandler(private val fragment: EnterPasswordFragment) : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    fragment.otpFailure(error)

  }
}
