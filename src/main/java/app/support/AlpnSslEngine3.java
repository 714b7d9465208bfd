/*
 * Wraps an SSLEngine and registers a server-side ALPN provider for it with the Jetty ALPN library
 * during construction. Either close method removes that registration before closing.
 */
package app.support;

import java.util.LinkedHashSet;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

import org.eclipse.jetty.alpn.ALPN;

public final class AlpnSslEngine3 extends AlpnSslEngine2 {

    AlpnSslEngine3(SSLEngine engine, ScreenComponent alpn) {
        super(engine);
        Preconditions2.checkNotNull(alpn, StringTable.get(19395));
        // The chooser is built from the component's header options over a LinkedHashSet of its
        // protocols, which keeps their order and drops duplicates; a null chooser fails the check
        // before anything is registered.
        QueryBuilder2 chooser = Preconditions2.checkNotNull(
                alpn.headerOptions().create(this, new LinkedHashSet<String>(alpn.protocols())),
                StringTable.get(19396));

        ALPN.put(engine, new AlpnServerProvider(this, chooser));
    }

    @Override
    public void closeInbound() throws SSLException {
        // The removal sits in try so the superclass close still runs if unregistering throws.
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
