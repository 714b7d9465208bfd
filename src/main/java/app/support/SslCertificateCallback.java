/*
 * Native certificate callback that looks up the connection for an SSL pointer and asks the
 * selector to choose its key material. An unknown pointer is ignored. On failure, the cause is
 * recorded as the connection's handshake failure, then rethrown as it is if it is an Exception, or
 * wrapped in an SSLException otherwise.
 */
package app.support;

import io.netty.internal.tcnative.CertificateCallback;

import javax.net.ssl.SSLException;

public final class SslCertificateCallback implements CertificateCallback {

    private final EntryStore contextMap;
    private final KeyMaterialSelector selector;

    SslCertificateCallback(EntryStore contextMap, KeyMaterialSelector selector) {
        this.contextMap = contextMap;
        this.selector = selector;
    }

    @Override
    public void handle(long ssl, byte[] keyTypeBytes, byte[][] asn1DerEncodedPrincipals) throws Exception {
        PeerConnection session = contextMap.findEntry(ssl);
        if (session == null) {

            return;
        }
        try {
            selector.selectKeyMaterial(session);
        } catch (Throwable cause) {
            session.setHandshakeFailure(cause);
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw new SSLException(cause);
        }
    }
}
