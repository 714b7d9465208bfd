/*
 * Adapts a Netty OpenSslPrivateKeyMethod to the native SSLPrivateKeyMethod callback. Each call
 * looks up the engine for the native ssl handle in the session store, delegates signing or
 * decryption to the wrapped method and passes the result through KeyManagers.verifyResult.
 */
package app.support;

import io.netty.handler.ssl.OpenSslPrivateKeyMethod;
import io.netty.internal.tcnative.SSLPrivateKeyMethod;

public final class PrivateKeySignerAdapter implements SSLPrivateKeyMethod
{
    private final EntryStore sessionHolder;

    private final OpenSslPrivateKeyMethod signer;

    PrivateKeySignerAdapter(final EntryStore sessionHolder, final OpenSslPrivateKeyMethod signer) {

        this.sessionHolder = sessionHolder;
        this.signer = signer;

    }

    @Override
    public byte[] sign(final long ssl, final int signatureAlgorithm, final byte[] input) throws Exception {
        // The lookup happens outside the try, so an exception from it is not recorded on any
        // engine.
        final PeerConnection boringSslEngine = KeyManagers.engine(sessionHolder, ssl);
        try {
            return KeyManagers.verifyResult(signer.sign(boringSslEngine, signatureAlgorithm, input));
        } catch (Exception e) {

            // The failure is stored as the engine's handshake failure before being rethrown, so
            // both the engine and the native caller see the cause.
            boringSslEngine.setHandshakeFailure(e);
            throw e;
        }
    }

    @Override
    public byte[] decrypt(final long ssl, final byte[] input) throws Exception {
        // Follows the same lookup, delegation and failure recording as sign, but without a
        // signature algorithm.
        final PeerConnection boringSslEngine = KeyManagers.engine(sessionHolder, ssl);
        try {
            return KeyManagers.verifyResult(signer.decrypt(boringSslEngine, input));
        } catch (Exception e) {

            boringSslEngine.setHandshakeFailure(e);
            throw e;
        }
    }
}
