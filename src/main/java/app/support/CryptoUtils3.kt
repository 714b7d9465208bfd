/*
 * Encrypts text with a key taken from the session. deriveKey reads SessionManager's status text,
 * digests it, and turns the digest into a hex string. hexToBytes then turns that hex back into raw
 * key bytes. encrypt builds a fresh cipher on each call, Base64-encodes the IV and the ciphertext,
 * and joins them behind fixed prefixes into one string.
 */
@file:JvmName("CryptoUtils3")

package app.support

import android.util.Base64
import android.util.Log

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

fun deriveKey(): String {
    // The !! throws if the status text is null. When deriveKey is called from encrypt, that
    // exception is caught and encrypt returns null.
    val authorization = SessionManager.getInstance().getStatusText()!!
    val keyHex = digestHex(authorization)

    return keyHex
}

fun digestHex(authorization: String): String {
    val bytes = authorization.toByteArray(StandardCharsets.UTF_8)
    val md = MessageDigest.getInstance(StringTable.decode(4151)).digest(bytes)
    return md.joinToString(StringTable.decode(4152), transform = { b -> formatByte(b)})
}

private fun formatByte(b:Byte) = StringTable.decode(4153).format(b)

fun hexToBytes(hex: String): ByteArray {
    val bytes = ByteArray(hex.length / 2)
    for (i in hex.indices step 2) {
        // Each pair of hex characters becomes one byte, so "1f" gives (1 shl 4) + 15 = 31. The
        // input must have an even length, because with an odd length the last pass reads past the
        // end. Character.digit returns -1 for any character that is not hex.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }

    Log.d(StringTable.decode(4147), StringTable.decode(4146) + bytes)
    return bytes
}

fun encrypt(plainText: String): String? {
    if (plainText.isBlank()) return null
    val tag = StringTable.decode(4130)
    try {
        val secretKey = SecretKeySpec(hexToBytes(deriveKey()), StringTable.decode(4133))
        val cipher = Cipher.getInstance(StringTable.decode(4134))
        // No IV is passed to init, so the cipher makes its own, and it is read back on the next
        // line so it can travel with the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
        val base64EncryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        val base64IV = Base64.encodeToString(iv, Base64.DEFAULT)

        val  oldValue = StringTable.decode(4139)
        val newValue = StringTable.decode(4140)
        val ivPrefix = StringTable.decode(4137)
        val cipherTextPrefix = StringTable.decode(4138)

        // Prefix the Base64 encoded IV and the ciphertext
        var result = ivPrefix+base64IV+cipherTextPrefix+base64EncryptedString

        // The replacement is case-sensitive and applies to every match in the joined string,
        // including inside the Base64 parts. Any exception above, including a failed key
        // derivation, makes encrypt return null.
        result = result.replace(oldValue, newValue, false)

        Log.d(tag, StringTable.decode(4141) + result)
        return result.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d(tag, StringTable.decode(4142) + e.message)
        return null
    }

}
