/*
 * Builds a protocol selector for an SSL engine by wrapping the engine, cast to SelectionStore,
 * together with the supported protocol set in a StringPicker.
 */
package app.support;

import java.util.Set;

import javax.net.ssl.SSLEngine;

public final class AlpnSslEngineFactory2 implements ProtocolSelectorFactory {

    AlpnSslEngineFactory2() {
    }

    @Override
    public QueryBuilder2 create(SSLEngine engine, Set<String> supportedProtocols) {
        return new StringPicker((SelectionStore) engine, supportedProtocols);
    }
}
