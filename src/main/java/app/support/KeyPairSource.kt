package app.support

import java.security.KeyPair

/**
 * Where the device's signing key pairs are kept, written from its implementer EcKeyPairStore and the calls of
 * KeySigningHelper: the pair under a key (made and kept on first use), and the pair's removal.
 */
interface KeyPairSource {
    fun getKeyPair(key: String): KeyPair?

    fun deleteKeyPair(key: String): Boolean
}
