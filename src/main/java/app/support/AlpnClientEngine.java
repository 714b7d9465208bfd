package app.support;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

import org.eclipse.jetty.alpn.ALPN;

/**
 * The client side of the Jetty ALPN engine: it offers the negotiator's protocols and tells the
 * negotiator's selection listener which one the server chose.
 */
final class AlpnClientEngine extends AlpnSslEngine2 {

    AlpnClientEngine(SSLEngine engine, ScreenComponent alpn) {
        super(engine);
        Preconditions2.checkNotNull(alpn, "alpn");
        SelectionResult listener = Preconditions2.checkNotNull(
                alpn.sslSessionMapper().selectSession(this, alpn.protocols()), "listener");

        ALPN.put(engine, new AlpnClientHandler(this, alpn, listener));
    }

    @Override
    public void closeInbound() throws SSLException {
        try {
            ALPN.remove(this.engine());
        }
        finally {
            super.closeInbound();
        }
    }

    @Override
    public void closeOutbound() {
        try {
            ALPN.remove(this.engine());
        }
        finally {
            super.closeOutbound();
        }
    }
}
