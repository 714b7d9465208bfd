/*
 * Casts the engine to SelectionStore and wraps it, with the supported protocols, in a
 * FilteredListener; a non-SelectionStore engine causes ClassCastException.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLEngine;

public final class AlpnProtocolEngineFactory implements SslSessionMapper {
    AlpnProtocolEngineFactory() {
    }

    @Override
    public SelectionResult selectSession(SSLEngine engine, List<String> supportedProtocols) {
        return new FilteredListener((SelectionStore) engine, supportedProtocols);
    }
}
