/*
 * Converts a KeyPair to and from a JSON string that holds Base64 text of each key's encoded bytes.
 * The caller handles storage through the storeValue and getValue callbacks.
 */
package app.support

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

object RsaKeyPairCodec {

    fun serializeKeyPair(keyPair: KeyPair, storeValue: (String) -> Unit) {
        // encodeKeyPair returns the private key text first and the public key text second.
        val (privateEncoded, publicEncoded) = encodeKeyPair(keyPair)

        val json = JSONObject().apply {
            put(StringTable.decode(0x13915), privateEncoded)
            put(StringTable.decode(0x13916), publicEncoded)
        }

        storeValue(json.toString())
    }

    fun parseKeyPair(
        getValue: () -> String?,
        keyAlgo: String
    ): KeyPair? {

        val serialized = getValue()
        // A missing or blank stored value yields null rather than a parse attempt; malformed JSON
        // or a missing field still throws.
        if (serialized.isNullOrBlank()) return null

        val json = JSONObject(serialized)
        val priBase64 =
            json.getString(StringTable.decode(0x1390f))
        val pubBase64 =
            json.getString(StringTable.decode(0x13910))

        val priBytes = Base64.decode(priBase64, Base64.DEFAULT)
        val pubBytes = Base64.decode(pubBase64, Base64.DEFAULT)

        // The private key is read as PKCS#8 and the public key as X.509, so keyAlgo must name the
        // algorithm the keys were generated with.
        val factory = KeyFactory.getInstance(keyAlgo)

        val keySpec = PKCS8EncodedKeySpec(priBytes)
        val publicSpec = X509EncodedKeySpec(pubBytes)

        val privateKey = factory.generatePrivate(keySpec)
        val publicKey = factory.generatePublic(publicSpec)

        // The KeyPair constructor takes the public key first, the reverse of the stored order.
        return KeyPair(publicKey, privateKey)
    }

    private fun encodeKeyPair(keyPair: KeyPair): Pair<String, String> {
        val privateBase64 = Base64.encodeToString(
            keyPair.private.encoded, Base64.DEFAULT
        )

        val publicBase64 = Base64.encodeToString(
            keyPair.public.encoded, Base64.DEFAULT
        )

        return privateBase64 to publicBase64
    }
}
