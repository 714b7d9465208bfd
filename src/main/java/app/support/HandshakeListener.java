package app.support;

import javax.net.ssl.SSLException;

/**
 * Tells the client engine that the Conscrypt handshake finished, so it reports the negotiated
 * application protocol.
 */
final class HandshakeListener extends org.conscrypt.HandshakeListener {
    private final ConscryptEngine2 engine;

    HandshakeListener(ConscryptEngine2 engine) {
        this.engine = engine;
    }

    @Override
    public void onHandshakeFinished() throws SSLException {
        engine.onApplicationProtocol();
    }
}
