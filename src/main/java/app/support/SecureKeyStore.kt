/*
 * Manages key pairs in a platform key store, named by combining an alias with a SecureType.
 * generateKeyPairIfAbsent creates a self-signed pair only when that name is not yet present,
 * switching the default locale to English for generation and restoring it afterwards. encrypt uses
 * the certificate's public key, and decrypt uses the private key of the same entry, so data
 * round-trips only under the same alias and type. Errors are recorded to Crashlytics and surface
 * as false or null rather than being thrown.
 */
package app.support

import android.content.Context
import android.security.KeyPairGeneratorSpec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class SecureKeyStore(private val context: Context) : LocaleAware {

    fun generateKeyPairIfAbsent(type: LocaleAware.SecureType?, alias: String?): Boolean {
        // This !! sits outside the try, so a null type throws to the caller instead of being
        // recorded.
        val keyName = buildKeyName(alias, type!!)
        val exists = hasKeyAlias(keyName)
        // The method returns true only when it has just created the pair; an existing key also
        // yields false.
        if (!exists) {
            // The default locale is switched for key generation and restored afterwards.
            val originalLocale = Locale.getDefault()
            return try {
                forceEnglishLocale()

                // The certificate is valid from one year after now until thirty years after now.
                val startYear = GregorianCalendar()
                startYear.add(Calendar.YEAR, 1)
                val endYear = GregorianCalendar()
                endYear.add(Calendar.YEAR, 30)

                val kpGeneratorSpec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyName)
                    .setSubject(X500Principal(StringTable.decode(38803)))
                    .setSerialNumber(BigInteger.valueOf(Math.abs(keyName.hashCode()).toLong()))
                    .setStartDate(startYear.time)
                    .setEndDate(endYear.time)
                    .build()

                val kpGenerator = KeyPairGenerator.getInstance(
                    StringTable.decode(38805),
                    StringTable.decode(38806)
                )
                kpGenerator.initialize(kpGeneratorSpec)
                kpGenerator.generateKeyPair()
                // The locale is restored on both the success path and the failure path, so the
                // switch never outlives this call.
                setLocale(originalLocale)
                true
            } catch (ex: Exception) {
                // Any generation failure is recorded and reported as false, leaving the original
                // locale in place.
                FirebaseCrashlytics.getInstance().recordException(ex)
                setLocale(originalLocale)
                false
            }
        }
        return false
    }

    fun encrypt(data: ByteArray?, type: LocaleAware.SecureType?, keyName: String?): ByteArray? {
        try {
            // Here the !! is inside the try, so a null type is caught, recorded and turned into a
            // null result.
            val fullKeyName = buildKeyName(keyName, type!!)
            val entry = getPrivateKeyEntry(fullKeyName)
            // A missing entry, or an entry without a certificate, falls through to return null
            // without recording anything.
            if (entry != null) {
                val certificate = entry.certificate
                if (certificate != null) {
                    val publicKey = certificate.publicKey
                    // The cipher settings are table strings, and a null cipher becomes an
                    // exception caught below.
                    val cipher = getCipher(
                        StringTable.decode(38810),
                        StringTable.decode(38811),
                        StringTable.decode(38812)
                    )!!
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    return cipher.doFinal(data)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return null
    }

    fun decrypt(data: ByteArray?, type: LocaleAware.SecureType?, keyName: String?): ByteArray? {
        try {
            val fullKeyName = buildKeyName(keyName, type!!)
            val entry = getPrivateKeyEntry(fullKeyName)
            if (entry != null) {
                val privateKey = entry.privateKey
                // Decryption needs only the private key, so unlike encrypt it does not check for a
                // certificate.
                val cipher = getCipher(
                    StringTable.decode(38807),
                    StringTable.decode(38808),
                    StringTable.decode(38809)
                )!!
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                return cipher.doFinal(data)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return null
    }
}
