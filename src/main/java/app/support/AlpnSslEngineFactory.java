/*
 * Builds a protocol selector by casting the engine to SelectionStore and wrapping it, with the
 * supported protocols, in a FailingSslHandler.
 */
package app.support;

import java.util.Set;

import javax.net.ssl.SSLEngine;

public final class AlpnSslEngineFactory implements ProtocolSelectorFactory {
    AlpnSslEngineFactory() {
    }

    @Override
    public QueryBuilder2 create(SSLEngine engine, Set<String> supportedProtocols) {
        return new FailingSslHandler((SelectionStore) engine, supportedProtocols);
    }
}
