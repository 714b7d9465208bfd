/*
 * Decrypts a Base64 service token with a GCM cipher. The decoded bytes are split into ciphertext,
 * tag and nonce, and a key is chosen by service type and rebuilt through KeyDecoder. Any failure
 * returns null instead of throwing.
 */
package app.support

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import utils.ServiceType

/**
 * Handles decryption of service tokens.
 */
object ServiceTokenDecryptor {

    /**
     * The decoded token is laid out as ciphertext, then a 16-byte tag, then a 12-byte nonce, so 28
     * covers the tag and nonce together.
     */
    private const val SIZE_OF_TAG_AND_NONCE = 28
    private const val SIZE_OF_NONCE = 12
    private const val SIZE_OF_TAG = 16

    /**
     * Decrypt service token using the relevant service key alias.
     */
    fun decrypt(serviceToken: String, serviceType: ServiceType): String? {
        return try {
            val (encryptedData, tag, nonce) = getDecryptionParts(serviceToken)
            val cipher = Cipher.getInstance(StringTable.decode(78472))
            // GCMParameterSpec takes the tag length in bits, so 16 bytes become 128. The cipher
            // expects the tag after the ciphertext, which is why tag is appended to encryptedData.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(serviceType), GCMParameterSpec(SIZE_OF_TAG * 8, nonce))
            cipher.doFinal(encryptedData + tag)?.decodeToString()
        } catch (exp: Exception) {
            null
        }
    }

    /**
     * Decode the encrypted data, tag & nonce
     */
    private fun getDecryptionParts(
        token: String
    ): Triple<ByteArray, ByteArray, ByteArray> {
        val data = token.decodeBase64()
        // For example, 40 decoded bytes give the ciphertext as bytes 0 until 12, the tag as 12
        // until 28 and the nonce as 28 until 40. Fewer than 28 bytes make copyOfRange throw, and
        // decrypt turns that into null.
        val encryptedData = data.copyOfRange(0, data.size - SIZE_OF_TAG_AND_NONCE)
        val tag = data.copyOfRange(data.size - SIZE_OF_TAG_AND_NONCE, data.size - SIZE_OF_NONCE)
        val nonce = data.copyOfRange(data.size - SIZE_OF_NONCE, data.size)
        return Triple(encryptedData, tag, nonce)
    }

    private fun getSecretKey(serviceType: ServiceType): SecretKeySpec {
        val keyName = getSecretKeyName(serviceType)
        // The decoded key string is used as the raw UTF-8 key bytes.
        val keyInByteArray = KeyDecoder.deCode(keyName).toByteArray(Charsets.UTF_8)
        return SecretKeySpec(
            keyInByteArray,
            0,
            keyInByteArray.size,
            StringTable.decode(78469)
        )
    }

    private fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)

    private fun getSecretKeyName(serviceType: ServiceType): String {
        return when (serviceType) {
            ServiceType.CARD_INFO -> StringTable.decode(78466)

            ServiceType.TOP_UP -> StringTable.decode(78467)
        }
    }
}
