/*
 * Handles two results for the forgot-password screen, and acts only while the fragment is at least
 * STARTED. A result sends a password reset built from the date of birth, the national ID, the
 * session phone and the entered PIN. Completion clears the confirm PIN field.
 */
package app.support

import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.forgotpassword.login.ForgotPasswordFragment

class ForgotPasswordCallbacks(private val f: ForgotPasswordFragment) : ResultCallback15 {

    override fun onResult(loc: GeoPoint) {
        if (f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The date of birth is split by a decoded separator, and its first three parts are
            // passed in order, so it must yield at least three parts or indexing throws.
            val parts = f.binding.identificationView.dateOfBirth
                .getDateOfBirth()
                .split(StringTable.decode(36358).toRegex())
                .toTypedArray()
            AuthRepository.getInstance().resetPassword(
                parts[0],
                parts[1],
                parts[2],
                f.binding.identificationView.nationalIdentificationNumber.text,
                SessionManager.getInstance().phone,
                f.binding.pincodeForgotLayout.passwordPinCodeView.text.toString()
            )
        }
    }

    /**
     * Reopens the keyboard after clearing so the user can type the confirm PIN again at once.
     */
    override fun onComplete() {
        if (f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            f.binding.pincodeConfirmLayout.passwordPinCodeView.clearText()
            f.binding.pincodeConfirmLayout.passwordPinCodeView.requestToShowKeyboard()
        }
    }
}
