/*
 * Supplies a key pair per storage key, reusing one saved earlier or else creating and saving a new
 * one. Keys are kept as strings through CryptoHelper.
 */
package app.support

import java.security.KeyPair
import java.security.KeyPairGenerator

class KeyPairProvider(private val alias: String) : KeyPairStore {

    /**
     * Tries to parse a pair from the stored string; if that yields null, generates a fresh pair
     * and stores its serialized private key under the same key.
     */
    override fun getKeyPair(key: String): KeyPair? {
        return RsaKeyPairCodec.parseKeyPair({ loadKey(key) }, StringTable.decode(53622))
            ?: generateKeyPair().also {
                RsaKeyPairCodec.serializeKeyPair(it) { privateKey ->
                    storeKey(
                        key,
                        privateKey
                    )
                }
            }
    }

    override fun containsKey(key: String): Boolean {
        CryptoHelper.storeValue(key, null)
        return true
    }

    /**
     * Makes a 2048-bit pair, passing alias as the provider name.
     */
    private fun generateKeyPair() =
        KeyPairGenerator.getInstance(StringTable.decode(53615), alias).apply { initialize(2048) }
            .generateKeyPair()

    private fun storeKey(key: String, privateKeyString: String) {
        CryptoHelper.storeValue(key, privateKeyString)
    }

    private fun loadKey(key: String) =
        CryptoHelper.loadValue(key)

    companion object
}
