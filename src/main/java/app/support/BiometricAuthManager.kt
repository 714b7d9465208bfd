/*
 * Runs biometric authentication tied to a cipher held by CryptoStore, and keeps CryptoStore's
 * enabled flag and stored data in step with what the device can do. Callers check
 * `supportsBiometric`, `isAvailable` or `ensureAvailable`, then start a prompt from an activity, a
 * fragment or a confirmation dialog. Each prompt carries a CryptoObject built for the requested
 * cipher mode. The callback then passes the authenticated result to `storeCipherPayload` or
 * `getCipherPayload`, so the payload is read or written only through the unlocked cipher. If the
 * cipher can't be built, the prompt is not shown and the user gets an error message.
 */
package app.support

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.UnrecoverableKeyException
import java.util.concurrent.Executors
import javax.crypto.Cipher

class BiometricAuthManager private constructor() {

    companion object {
        /**
         * The shared instance is null until `Default` is first read or `setInstance` is called;
         * clearing it with `setInstance(null)` makes the next `Default` read build a fresh one.
         */
        private var instance: BiometricAuthManager? = null
        /**
         * One executor serves every prompt from both authenticate methods, so all authentication
         * callbacks run one at a time on the same background thread.
         */
        private val promptExecutor = Executors.newSingleThreadExecutor()
        val Default: BiometricAuthManager
            get() {
                if (instance == null) {
                    instance = BiometricAuthManager()
                }
                return instance!!
            }

        fun getInstance(): BiometricAuthManager? {
            return instance
        }

        fun setInstance(biometricAuthManager: BiometricAuthManager?) {
            instance = biometricAuthManager
        }
    }

    val isEnabled: Boolean
        get() = CryptoStore.getInstance().isEnabled

    /**
     * True whenever hardware is present and usable, even with nothing enrolled: a result such as
     * BIOMETRIC_ERROR_NONE_ENROLLED passes here but fails `isAvailable`. A null context throws.
     */
    fun supportsBiometric(context: Context?): Boolean {
        val biometricManager = BiometricManager.from(context!!)
        return biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
            biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    }

    /**
     * Both a stored cipher and BIOMETRIC_SUCCESS are required. On failure the stored data is
     * cleared through `BackgroundTaskLauncher.launchMain` rather than inline, so the clear may not
     * have happened yet when false is returned.
     */
    fun ensureAvailable(context: Context?): Boolean {
        val available = CryptoStore.getInstance().hasCipher() && isAvailable(context)
        if (!available) {
            BackgroundTaskLauncher.launchMain { resetCipher() }
        }
        return available
    }

    fun isAvailable(context: Context?): Boolean {
        val biometricManager = BiometricManager.from(context!!)
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun resetCipher() {
        CryptoStore.getInstance().clear()
    }

    fun authenticateActivity(
        baseActivity2: BaseActivity2,
        cipherMode: Int,
        callback: BiometricPrompt.AuthenticationCallback?
    ): BiometricPrompt? {
        // Removes prompt fragments left on this activity before a new prompt is attached;
        // `authenticateFragment` does not do this step.
        dismissPrompts(baseActivity2)
        // A shared single-thread executor is used, so the callback runs off the main thread.
        val biometricPrompt = BiometricPrompt(
            baseActivity2,
            promptExecutor,
            callback!!
        )
        val build: BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder().setTitle(baseActivity2.getString(StringRes.biometricPromptTitle))
                .setSubtitle(baseActivity2.getString(StringRes.biometricPromptSubtitle))
                .setDescription(baseActivity2.getString(StringRes.biometricPromptDescription))
                .setNegativeButtonText(baseActivity2.getString(StringRes.biometricPromptNegative)).build()
        // A null crypto object means `authenticate` is never called: the user sees the error
        // message and the caller gets null instead of a prompt.
        val createCryptoObject = createCryptoObject(cipherMode)
        if (createCryptoObject != null) {
            biometricPrompt.authenticate(build, createCryptoObject)
            return biometricPrompt
        }
        AppConfig.getInstance().showMessage(baseActivity2, baseActivity2.getString(StringResIds.biometricError))
        return null
    }

    fun authenticateWithDialog(
        baseActivity2: BaseActivity2,
        cipherMode: Int,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        val message = SnackbarBuilder(baseActivity2)
            .setTitle(baseActivity2.getString(StringRes.biometricDialogTitle))
            .setMessageText(baseActivity2.getString(StringRes.biometricDialogMessage))
            .setPrimaryButtonText(baseActivity2.getString(StringRes.biometricDialogPositive))
            .setTertiaryButtonText(baseActivity2.getString(StringRes.biometricDialogNegative))
            .setCloseButtonText(baseActivity2.getString(StringRes.biometricDialogNeutral))
            .setImageResource(DrawableRes.biometricDialogIcon)
            // The positive button starts the biometric prompt for the given cipher mode.
            .setListener(object : ClickListener {
                override fun onShow() {
                    authenticateActivity(baseActivity2, cipherMode, callback)
                }
            })
        // The enabled flag is set from whether the banner was shown, before and apart from any
        // authentication result.
        val show: Boolean = DialogManager.getInstance().showPromoBanner(message)
        CryptoStore.getInstance().setEnabled(show)
    }

    fun authenticateFragment(
        fragment: Fragment,
        cipherMode: Int,
        callback: BiometricPrompt.AuthenticationCallback?
    ): BiometricPrompt? {
        // Same as `authenticateActivity` but hosted by the fragment, with no prompt cleanup first;
        // the error message uses `fragment.context`, which can be null.
        val biometricPrompt = BiometricPrompt(
            fragment,
            promptExecutor,
            callback!!
        )
        val build: BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder().setTitle(fragment.getString(StringRes.biometricPromptTitle))
                .setSubtitle(fragment.getString(StringRes.biometricPromptSubtitle))
                .setDescription(fragment.getString(StringRes.biometricPromptDescription))
                .setNegativeButtonText(fragment.getString(StringRes.biometricPromptNegative)).build()
        val createCryptoObject = createCryptoObject(cipherMode)
        if (createCryptoObject != null) {
            biometricPrompt.authenticate(build, createCryptoObject)
            return biometricPrompt
        }
        AppConfig.getInstance().showMessage(fragment.context, fragment.getString(StringResIds.biometricError))
        return null
    }

    /**
     * Returns null both when CryptoStore has no cipher for this mode and when building one throws.
     * An UnrecoverableKeyException means the stored key can't be used, so the data is cleared and
     * the feature is switched off. Any other exception is only reported to Crashlytics.
     */
    private fun createCryptoObject(cipherMode: Int): BiometricPrompt.CryptoObject? {
        try {
            val cipher: Cipher? = CryptoStore.getInstance().getCipher(cipherMode)
            if (cipher != null) {
                return BiometricPrompt.CryptoObject(cipher)
            }
        } catch (cipherError: Exception) {
            if (cipherError is UnrecoverableKeyException) {
                resetCipher()
                CryptoStore.getInstance().setEnabled(false)
            } else {
                FirebaseCrashlytics.getInstance().recordException(cipherError)
            }
        }
        return null
    }

    /**
     * Looks up three fixed tags. The first is dismissed as a DialogFragment, and only when it is
     * added. The other two are removed synchronously, with state loss allowed, so this works after
     * the activity has saved its state. retainInstance is turned off first so none of them
     * survives a configuration change. Any exception, including a failed cast, is recorded and not
     * rethrown.
     */
    fun dismissPrompts(activity: FragmentActivity) {
        try {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            val findFragmentByTag: Fragment? = supportFragmentManager.findFragmentByTag(StringTable.decode(79365))
            if (findFragmentByTag != null && findFragmentByTag.isAdded) {
                findFragmentByTag.retainInstance = false
                (findFragmentByTag as DialogFragment).dismiss()
            }
            val findFragmentByTag2: Fragment? = supportFragmentManager.findFragmentByTag(StringTable.decode(79366))
            if (findFragmentByTag2 != null) {
                findFragmentByTag2.retainInstance = false
                supportFragmentManager.beginTransaction().remove(findFragmentByTag2)
                    .commitNowAllowingStateLoss()
            }
            val findFragmentByTag3: Fragment? = supportFragmentManager.findFragmentByTag(StringTable.decode(79367))
            if (findFragmentByTag3 != null) {
                findFragmentByTag3.retainInstance = false
                supportFragmentManager.beginTransaction().remove(findFragmentByTag3)
                    .commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The result must come from a prompt started with a CryptoObject, otherwise `!!` throws; the
     * payload is written with the cipher that the authentication unlocked.
     */
    fun storeCipherPayload(authenticationResult: BiometricPrompt.AuthenticationResult, payload: String?) {
        val cryptoObject = authenticationResult.cryptoObject!!
        CryptoStore.getInstance().storePayload(cryptoObject.cipher, payload)
    }

    /**
     * Reads with the authenticated cipher; the same non-null crypto object rule as
     * `storeCipherPayload` applies.
     */
    fun getCipherPayload(authenticationResult: BiometricPrompt.AuthenticationResult): String? {
        val cryptoObject = authenticationResult.cryptoObject!!
        return CryptoStore.getInstance().getPayload(cryptoObject.cipher)
    }
}
