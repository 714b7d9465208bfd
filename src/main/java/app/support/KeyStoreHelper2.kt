/*
 * Groups static helpers for key naming, cipher lookup, default locale and key store lookups, each
 * taking a LocaleAware receiver. Key names and cipher transformations are built from format
 * patterns held in the string table. Key store lookups load a key store whose type is also read
 * from that table. hasKeyAlias and getPrivateKeyEntry do not throw: they turn errors into false or
 * null.
 */
package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

object KeyStoreHelper2 {
    @JvmStatic
    fun buildKeyName(
        localeAware: LocaleAware,
        alias: String?,
        type: LocaleAware.SecureType
    ): String {
        // The pattern receives three values in order: the type's value, a fixed table string, then
        // the alias, which may be null.
        return java.lang.String.format(
            StringTable.decode(4181),
            type.value,
            StringTable.decode(4180),
            alias
        )
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCipher(localeAware: LocaleAware, algorithm: String?, mode: String?, padding: String?): Cipher {
        // Joins algorithm, mode and padding into one transformation string; Cipher.getInstance
        // throws if no provider supports it.
        return Cipher.getInstance(java.lang.String.format(
            StringTable.decode(4183),
            algorithm,
            mode,
            padding
        ))
    }

    @JvmStatic
    fun forceEnglishLocale(localeAware: LocaleAware) {
        localeAware.setLocale(Locale.ENGLISH)
    }

    @JvmStatic
    fun setLocale(localeAware: LocaleAware, locale: Locale?) {
        // Changes the process-wide default locale directly rather than through localeAware.
        // Locale.setDefault throws NullPointerException for a null locale.
        Locale.setDefault(locale)
    }

    @JvmStatic
    fun hasKeyAlias(localeAware: LocaleAware, keyName: String?): Boolean {
        return try {
            val keystore = KeyStore.getInstance(StringTable.decode(4186))
            // Loading with a null parameter initialises a key store that needs no input stream.
            keystore.load(null)
            keystore.containsAlias(keyName)
        } catch (e: java.lang.Exception) {
            // Any exception, including an unknown key store type, reads the same as a missing
            // alias.
            false
        }
    }

    @JvmStatic
    fun getPrivateKeyEntry(localeAware: LocaleAware, title: String?): KeyStore.PrivateKeyEntry? {
        try {
            val loadedKeyStore = KeyStore.getInstance(StringTable.decode(4185))
            loadedKeyStore.load(null)
            val entry = loadedKeyStore.getEntry(title, null)
                ?: return null
            // An entry of another kind, such as a secret key entry, also yields null.
            if (entry is KeyStore.PrivateKeyEntry) {
                return entry
            }
        } catch (e: Exception) {
            // Failures are reported to Crashlytics before returning null, while hasKeyAlias
            // returns false without reporting.
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
        return null
    }
}
