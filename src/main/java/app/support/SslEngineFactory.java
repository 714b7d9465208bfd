/*
 * Builds a new HostnameVerificationFailure on each call from the engine. The engine must be a
 * SelectionStore, or the cast throws ClassCastException.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLEngine;

public final class SslEngineFactory implements SslSessionMapper {
    SslEngineFactory() {
    }

    @Override
    public SelectionResult selectSession(SSLEngine engine, List<String> protocols) {
        return new HostnameVerificationFailure((SelectionStore)engine, protocols);
    }
}
