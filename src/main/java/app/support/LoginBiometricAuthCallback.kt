/*
 * Handles the biometric prompt's results for the login screen and keeps the fragment's prompt
 * reference and failure counter in step. Terminal errors and a third failed match tear the prompt
 * down. A success with a non-empty cipher payload starts the next login step through the host
 * activity.
 */
package app.support

import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import sa.com.brasafen.ui.login.LoginFragment
import java.util.Arrays

class LoginBiometricAuthCallback(private val fragment: LoginFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Only these five codes clear the prompt and reset the counter. Any other error code
        // leaves both as they are.
        if (Arrays.asList(
                BiometricPrompt.ERROR_CANCELED,
                BiometricPrompt.ERROR_LOCKOUT,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                BiometricPrompt.ERROR_USER_CANCELED
            ).contains(errorCode)
        ) {
            fragment.biometricPrompt?.cancelAuthentication()
            fragment.biometricPrompt = null
            fragment.biometricAuthErrorCount = 0
        }
        // The two lockout codes also show the message StringRes.JN, launched on the fragment's
        // lifecycle scope.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            CoroutineDispatchers.launch(fragment.lifecycleScope) {
                AppConfig.getInstance().showMessage(
                    fragment.requireContext(),
                    fragment.getString(StringRes.JN)
                )
            }
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        fragment.biometricAuthErrorCount++
        if (fragment.biometricAuthErrorCount == 3) {
            fragment.biometricPrompt?.cancelAuthentication()
            fragment.biometricPrompt = null
            fragment.biometricAuthErrorCount = 0
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        val cipherPayload = BiometricAuthManager.Default.getCipherPayload(result)
        // An empty payload ends here with no further step. A non-empty one is handed to
        // LoginCallbacks together with the fragment.
        if (!TextUtils.isEmpty(cipherPayload)) {
            CoroutineDispatchers.launch(fragment.lifecycleScope) {
                FragmentNavHelper.getHostActivity(
                    fragment
                ).requestAccuracy(true, GeoPoint.Accuracy.ACCURACY_LOWEST, LoginCallbacks(fragment, cipherPayload))
            }
        }
    }
}
