package app.support;

import java.util.LinkedHashSet;

import javax.net.ssl.SSLEngine;

import org.eclipse.jetty.npn.NextProtoNego;

/**
 * Engine that negotiates the application protocol through Jetty NPN. The server side advertises
 * the negotiator's protocols and reports the client's choice to the negotiator's listener; the
 * client side picks one of the server's protocols through the negotiator's selector.
 */
final class ProtocolOwner extends SelectionStore {

    private static boolean available;

    /**
     * NPN works only when its extension class is on the boot class path. The check is repeated
     * until it succeeds once.
     */
    static boolean isAvailable() {
        if (!available) {
            try {
                Class.forName("sun.security.ssl.NextProtoNegoExtension", true, null);
                available = true;
            } catch (Exception ignore) {
                // Not on the boot class path: NPN stays unavailable.
            }
        }
        return available;
    }

    ProtocolOwner(SSLEngine engine, ScreenComponent negotiator, boolean server) {
        super(engine);
        Preconditions2.checkNotNull(negotiator, "negotiator");
        if (server) {
            SelectionResult listener = Preconditions2.checkNotNull(
                    negotiator.sslSessionMapper().selectSession(this, negotiator.protocols()), "listener");
            NextProtoNego.put(engine, new ProtocolServerSelector(this, listener, negotiator));
        } else {
            QueryBuilder2 selector = Preconditions2.checkNotNull(
                    negotiator.headerOptions().create(this, new LinkedHashSet<String>(negotiator.protocols())),
                    "selector");
            NextProtoNego.put(engine, new ProtocolClientSelector(this, selector));
        }
    }
}
