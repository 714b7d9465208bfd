/*
 * Signs a byte message with a private key, using a new JCA Signature engine for the algorithm name
 * given at construction.
 */
package app.support

import java.security.PrivateKey
import java.security.Signature

/** Signs messages with a given algorithm. */
class Signer(private val algorithm: String) {
    fun sign(message: ByteArray, privateKey: PrivateKey): ByteArray {
        val signature = Signature.getInstance(algorithm)
        signature.initSign(privateKey)
        signature.update(message)
        return signature.sign()
    }
}
