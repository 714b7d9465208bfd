/*
 * Handles the results of a biometric prompt shown by a card PIN fragment. When biometrics are
 * cancelled, locked out, fail three times or return an empty payload, it falls back to manual PIN
 * entry. On success it reads a cipher payload from the result and passes it to PinVerifier as the
 * PIN password. It works on the fragment's state directly: it clears the prompt reference and
 * resets the failed-attempt counter whenever it gives up on biometrics. UI work runs in coroutines
 * on the fragment's lifecycle scope.
 */
package app.support

import android.text.TextUtils

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope

import io.swagger.client.model.Pin

import sa.com.brasafen.ui.fragment.card.BrasaFenCardPinFragment

class BiometricPinCallback(private val fragment: BrasaFenCardPinFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString);

        // The two lockout codes match both checks, so the prompt is torn down and then the locked
        // message is also shown.
        if (errorCode == BiometricPrompt.ERROR_CANCELED ||
            errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
            errorCode == BiometricPrompt.ERROR_LOCKOUT ||
            errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT
        ) {
            // Once the prompt reference is cleared, a later error skips teardown, so the PIN
            // screen is scheduled only once per prompt.
            if (fragment.biometricPrompt != null) {
                fragment.biometricPrompt?.cancelAuthentication()
                fragment.biometricPrompt = null;
                fragment.biometricAuthErrorCount = 0;
                CoroutineLauncher.launch(fragment.lifecycleScope) {
                    // If the fragment has no handler, nothing is posted and the PIN screen does
                    // not appear from this path.
                    fragment.mainWeakHandler?.let {
                        it.postDelayed({
                            fragment.showPin()

                        }, 250);

                    }


                }
            }
        }

        // This check does not depend on the prompt being present, so the locked message still
        // shows after teardown.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            CoroutineLauncher.launch(fragment.lifecycleScope) {
                fragment.context?.let {
                    AppConfig.getInstance().showMessage(
                        it, fragment.getString(R.string.ll_Biometric_locked)
                    )
                }

            }
        }

    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed();


        // Each failed attempt adds one to the count; the fragment's counter is read and written
        // here without being reset elsewhere in this class, except on fallback. For example,
        // counts 1 and 2 leave the prompt open, and 3 cancels it, resets the count to 0 and shows
        // the PIN screen.
        fragment.biometricAuthErrorCount = fragment.biometricAuthErrorCount + 1;
        if (fragment.biometricAuthErrorCount == 3) { ///BioMetric Cancelled
            fragment.biometricPrompt?.cancelAuthentication();
            fragment.biometricPrompt = null;
            fragment.biometricAuthErrorCount = 0;
            CoroutineLauncher.launch(fragment.lifecycleScope) {

                fragment.showPin()

            }


        }


    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result);
        val cipherPayload = BiometricAuthManager.Default.getCipherPayload(result);
        // A null or empty payload cannot be verified, so it is treated like a cancel and falls
        // back to PIN entry.
        if (!TextUtils.isEmpty(cipherPayload)) {
            CoroutineLauncher.launch(fragment.lifecycleScope) {
                // Progress is turned on before the payload, wrapped as a Pin password, is handed
                // to the verifier.
                fragment.showProgress(true)
                PinVerifier.getInstance().verifyPin(Pin().password(cipherPayload), true);
            }
        } else {
            CoroutineLauncher.launch(fragment.lifecycleScope) {

                fragment.showPin()

            }


        }

    }

}
