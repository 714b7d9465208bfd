/*
 * Maps a ClickListener's three actions onto biometric authentication. onShow closes open dialogs
 * and then starts authentication. onDismiss closes them and reports a negative-button error.
 * onCancel opens a URL looked up from InitMessages.
 */
package app.support

import androidx.biometric.BiometricPrompt

class PromptListener internal constructor(
    private val context: BaseActivity2,
    private val authenticator: BiometricAuthManager,
    private val requestCode: Int,
    private val callback: BiometricPrompt.AuthenticationCallback
) : ClickListener {

    override fun onShow() {
        DialogManager.getInstance().dismissAll(context)
        val isUserSetup = authenticator.authenticateActivity(context, requestCode, callback)
        // A null result from authenticateActivity is reported to the callback as a negative-button
        // error.
        if (isUserSetup == null) {
            callback.onAuthenticationError(
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                aHf.a(53864)
            )
        }
    }

    override fun onDismiss() {
        DialogManager.getInstance().dismissAll(context)
        callback.onAuthenticationError(
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            aHf.a(53863)
        )
    }

    override fun onCancel() {
        val faqUrl = InitMessages.getInstance().getString(aHf.a(53865))
        UrlOpener.openUrl(context, faqUrl)
    }

}
