/*
 * Signs payloads and exports a public key through one of two backends, chosen again on every call.
 * Each public method first calls isSigningAvailable, which clears and probes CryptoHelper; a
 * failed probe sends the call to the keyManager signer under the payload alias, otherwise
 * CryptoHelper does the work. Probe and signing outcomes are reported to Crashlytics.
 */
package app.support

import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import sa.com.brasafen.data.security.newsolution.helper.LoggerExceptions

object KeySigningHelper {

    private val keyManager: DeviceSignInfo = DeviceSignInfoBuilder().build()
    private val cipher =
        Signer(keyManager.deviceId)
    /**
     * Base64.DEFAULT keeps padding and inserts line breaks into the encoded signature.
     */
    private const val SIGNING_BASE_64_METHOD = Base64.DEFAULT

    enum class SecureType(val value: String) {
        PAYLOAD("PAYLOAD"), PASSWORD("PASSWORD")
    }

    /**
     * Locale.ENGLISH keeps the formatted alias the same on every device locale, so the same type
     * and key always name the same key pair.
     */
    private fun buildAlias(type: SecureType, appSpecificKey: String): String =
        String.format(
            Locale.ENGLISH,
            aHf.a(32374),
            type.value,
            aHf.a(32373),
            appSpecificKey
        )

    private fun recordException(errorType: LoggerExceptions) {
        FirebaseCrashlytics.getInstance()
            .recordException(errorType)
    }


    private fun getPayloadAlias(): String =
        buildAlias(SecureType.PAYLOAD, aHf.a(32376))

    /**
     * Returns true when the keystore branch must be used, meaning the CryptoHelper probe yields
     * null or empty or throws. Because it clears CryptoHelper's keys first, every public call
     * resets that backend before using it.
     */
    private fun isSigningAvailable(): Boolean {
        return try {
            CryptoHelper.clearKeys()
            val shouldUseNewSolution = CryptoHelper.encryptDefault().isNullOrEmpty()
            recordException(if (shouldUseNewSolution) LoggerExceptions.HasIssueWithKeySigning else LoggerExceptions.NoIssueWithKeySigning)
            shouldUseNewSolution
        } catch (e: Exception) {
            recordException(LoggerExceptions.HasIssueWithKeySigning)
            true
        }
    }

    fun getPublicKeyInfo(): SignatureInfo {
        return if (!isSigningAvailable()) {
            CryptoHelper.getKeyPair()
        } else {
            val encryptionAlias = getPayloadAlias()
            var b64Export: String? = null
            // If fetching or encoding the public key throws, the error is dropped and the returned
            // info carries a null PEM string.
            try {
                val publicKey =
                    keyManager.signer.getKeyPair(encryptionAlias)!!.public
                val publicKeyUtils = PublicKeyEncoder
                b64Export = publicKeyUtils.toPem(publicKey)
            } catch (e: Exception) {
            }
            SignatureInfo(keyManager.algorithm, b64Export)
        }
    }

    fun sign(payload: String): String {
        return if (!isSigningAvailable()) {
            val oldSolutionResult = CryptoHelper.encrypt(payload)
            if (oldSolutionResult.isNullOrEmpty()) {
                recordException(LoggerExceptions.OldSolutionFailedKeySigning)
            } else {
                recordException(LoggerExceptions.OldSolutionSuccessfulKeySigning)
            }
            oldSolutionResult!!
        } else {
            // US-ASCII encoding turns each non-ASCII character into '?', so such payloads are
            // signed as altered bytes.
            val bytesArray =
                payload.toByteArray(Charset.forName(StandardCharsets.US_ASCII.name()))
            try {
                val signature = getPayloadAlias()
                val privateKey = keyManager.signer.getKeyPair(signature)!!.private
                val base64Sig: String? = Base64.encodeToString(cipher.sign(bytesArray, privateKey), SIGNING_BASE_64_METHOD)
                if (base64Sig.isNullOrEmpty()) {
                    recordException(LoggerExceptions.NewSolutionFailedKeySigning)
                } else {
                    recordException(LoggerExceptions.NewSolutionSuccessfulKeySigning)
                }
                base64Sig!!

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                aHf.a(32382)
            }
        }
    }

    fun clearKeys() {
        if (!isSigningAvailable()) {
            CryptoHelper.clearRsaKey()
        } else {
            val encryptionAlias = getPayloadAlias()
            keyManager.signer.deleteKeyPair(encryptionAlias)
        }
    }

    /**
     * Unlike clearKeys, which deletes the pair, the keystore branch here only looks it up under
     * the payload alias and discards the result.
     */
    fun resetKeys() {
        if (!isSigningAvailable()) {
            CryptoHelper.initKeys()
        } else {
            val encryptionAlias = getPayloadAlias()
            keyManager.signer.getKeyPair(encryptionAlias)
        }
    }

}
