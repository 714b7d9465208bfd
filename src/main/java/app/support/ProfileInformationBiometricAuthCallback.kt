/*
 * Handles the outcome of a biometric prompt on the profile information screen. On success it
 * stores the prompt result together with the PIN, then adds the privacy settings fields. On cancel
 * it only adds the fields, and on lockout it shows an excessive-attempts message. Each reaction is
 * launched in the fragment's lifecycleScope.
 */
package app.support

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

class ProfileInformationBiometricAuthCallback(
    private val fragment: ProfileInformationFragment,
    private val pin: String
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        // Only these three cancel codes and the two lockout codes below trigger any reaction;
        // every other error code leaves the screen unchanged.
        if (errorCode == BiometricPrompt.ERROR_CANCELED || errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            CoroutineDispatchers.launch(fragment.lifecycleScope) {
                // The state is checked again inside the coroutine, so the fields are not added if
                // the fragment has dropped below STARTED by then.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.addPrivacySettingsFields()
                }
            }
        }

        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            CoroutineDispatchers.launch(fragment.lifecycleScope) {
                AppConfig.getInstance().showMessage(fragment.requireContext(), fragment.getString(StringRes.BIOMETRIC_AUTHENTICATION_EXCESSIVE_ATTEMPTS))
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        CoroutineDispatchers.launch(fragment.lifecycleScope) {
            // The payload is stored before the fields are added, in the same coroutine.
            BiometricAuthManager.Default.storeCipherPayload(result, pin)
            fragment.addPrivacySettingsFields()
        }
    }
}
