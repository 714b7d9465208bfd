package app.support;

import java.util.Collections;
import java.util.LinkedHashSet;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

import org.conscrypt.Conscrypt;

/**
 * Server side of the Conscrypt ALPN engine: once the handshake finishes, the protocol Conscrypt
 * negotiated is handed to the negotiator's selector.
 */
final class JdkSslCipher extends ConscryptEngine {
    private final QueryBuilder2 selector;

    JdkSslCipher(SSLEngine engine, Allocator allocator, ScreenComponent negotiator) {
        super(engine, allocator, negotiator.protocols());
        // The handshake listener is attached to the engine before the selector is created.
        Conscrypt.setHandshakeListener(engine, new HandshakeCallbackAdapter(this));
        this.selector = Preconditions2.checkNotNull(
                negotiator.headerOptions().create(this, new LinkedHashSet<String>(negotiator.protocols())),
                "selector");
    }

    /**
     * Passes the negotiated protocol, or an empty list when none was, to the selector. Any
     * failure is rethrown through SslUtil.toHandshakeException.
     */
    void onFinished() throws SSLException {
        try {
            String protocol = Conscrypt.getApplicationProtocol(this.engine());
            this.selector.buildQuery(protocol != null
                    ? Collections.singletonList(protocol) : Collections.<String>emptyList());
        } catch (Throwable e) {
            throw SslUtil.toHandshakeException(e);
        }
    }
}
