/*
 * Encrypts a byte array under a freshly generated data key, wraps that key with SecureKeyStore,
 * and keeps the ciphertext, the wrapped key and the IV in three PreferenceStore2 slots under
 * keyAlias. Decryption reads those slots back, unwraps the key through SecureKeyStore and runs a
 * cipher over the stored bytes. Both directions call generateKeyPairIfAbsent before using
 * SecureKeyStore, so its key exists even on first use. Exceptions are caught and turned into null,
 * so callers get either a byte array or null.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.Key
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CipherStore(private val context: Context, private val keyAlias: String) : LocaleAware {
    /**
     * Returns the ciphertext on success, and null on null input or on any exception. Each call
     * makes a new data key and writes all three slots under the same keyAlias.
     */
    fun encrypt(data: ByteArray?, type: LocaleAware.SecureType, authPrompt: String?): ByteArray? {

        if (data == null) {
            return null
        }

        try {
            // Generate a fresh 256-bit key for the data
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(StringTable.decode(55384))
            keyGenerator.init(256)
            val secretKey: Key = keyGenerator.generateKey()

            // Encrypt the data with the fresh key
            val cipher: Cipher = Cipher.getInstance(StringTable.decode(55385))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv: ByteArray = cipher.iv
            val encryptedData: ByteArray = cipher.doFinal(data)

            // Save encrypted data locally
            PreferenceStore2.getInstance(context).putFirstBytes(keyAlias, encryptedData)

            // Wrap the data key with the key store's key
            val secureKeyStore = SecureKeyStore(context)
            secureKeyStore.generateKeyPairIfAbsent(type, authPrompt)
            val encryptedKey: ByteArray? = secureKeyStore.encrypt(secretKey.encoded, type, authPrompt)

            // Save the wrapped key and the IV locally
            PreferenceStore2.getInstance(context).putSecondBytes(keyAlias, encryptedKey)
            PreferenceStore2.getInstance(context).putThirdBytes(keyAlias, iv)

            return encryptedData
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }


    /**
     * Hands the locale to KeyStoreHelper2 together with this store.
     */
    override fun setLocale(locale: Locale?) {
        KeyStoreHelper2.setLocale(this, locale)
    }

    /**
     * Tries one transformation and falls back to the other only when the first yields null, which
     * covers both a caught exception and missing keys.
     */
    fun decrypt(data: ByteArray?, type: LocaleAware.SecureType, authPrompt: String?): ByteArray? {
        return decryptWithType(type, authPrompt, StringTable.decode(55382))
            ?: decryptWithType(type, authPrompt, StringTable.decode(55383))
    }

    private fun decryptWithType(
        type: LocaleAware.SecureType,
        authPrompt: String?,
        transformation: String
    ): ByteArray? {
        // Only this transformation is initialised with the stored IV
        val usesIv = transformation == StringTable.decode(55379)
        try {
            // Check if keys exist
            if (!PreferenceStore2.getInstance(context)
                    .hasKeys(keyAlias, usesIv)
            ) {
                return null
            }

            // Retrieve the wrapped key and the IV
            val encryptedKey: ByteArray? =
                PreferenceStore2.getInstance(context).getFirstBytes(keyAlias)
            val iv: ByteArray? = PreferenceStore2.getInstance(context).getThirdBytes(keyAlias)

            if (encryptedKey != null) {
                // Unwrap the data key with the key store's key
                val secureKeyStore = SecureKeyStore(context)
                secureKeyStore.generateKeyPairIfAbsent(type, authPrompt)
                val decryptedKey: ByteArray? =
                    secureKeyStore.decrypt(encryptedKey, type, authPrompt)

                if (decryptedKey != null) {
                    // Decrypt the stored data with the unwrapped key
                    val secretKey: Key =
                        SecretKeySpec(decryptedKey, 0, decryptedKey.size, StringTable.decode(55380))

                    val cipher: Cipher = Cipher.getInstance(transformation)
                    if (usesIv) {
                        // An IV-based transformation falls back to init without parameters when
                        // the IV slot is null or empty. If that init or doFinal throws, the catch
                        // returns null, so decrypt can try the other transformation.
                        if (iv != null && iv.isNotEmpty()) {
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                        } else {
                            cipher.init(Cipher.DECRYPT_MODE, secretKey)
                        }
                    } else {
                        cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    }
                    return cipher.doFinal(PreferenceStore2.getInstance(context).getSecondBytes(keyAlias))
                } else {
                    return null
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            // One specific exception message clears every stored entry for keyAlias instead of
            // being reported, so later calls start from empty storage until encrypt writes new
            // entries.
            if (TextUtils.equals(e.message, StringTable.decode(55381))) {
                PreferenceStore2.getInstance(context).removeAll(keyAlias)
                return null
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                return null
            }
        }
    }

    companion object
}
