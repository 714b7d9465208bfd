/*
 * Gives out an EC key pair per storage key. It parses the stored serialized form and, when that
 * yields nothing, generates a new pair with the named JCA provider and persists it under the same
 * key. Storage goes through CryptoHelper, so repeat calls with a key return the stored pair.
 */
package app.support

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec

class EcKeyPairStore(private val providerName: String) : KeyPairSource {
    private fun storeKey(key: String, value: String) {
        CryptoHelper.storeValue(key, value)
    }

    private fun loadKey(key: String): String? {
        return CryptoHelper.loadValue(key)
    }

    /**
     * The loader is passed as a lambda, so the stored value is read only when the codec asks for
     * it. A null result means nothing usable was stored.
     */
    override fun getKeyPair(key: String): KeyPair? {
        var keyPair = RsaKeyPairCodec.parseKeyPair(
            { loadKey(key) },
            StringTable.decode(40456)
        )
        if (keyPair == null) {
            keyPair = createKeyPair()
            // Persisting under the same key lets the next call parse this pair instead of
            // generating another one.
            RsaKeyPairCodec.serializeKeyPair(keyPair) { storeKey(key, it) }
        }
        return keyPair
    }

    private fun createKeyPair(): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance(
            StringTable.decode(40448),
            providerName
        )
        // A fresh SecureRandom seeds each generation.
        keyPairGenerator.initialize(ECGenParameterSpec(StringTable.decode(40449)), SecureRandom())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Clears the entry by storing null. It returns true whether or not a value existed.
     */
    override fun deleteKeyPair(key: String): Boolean {
        CryptoHelper.storeValue(key, null)
        return true
    }
}
