/*
 * Picks an application protocol during the TLS handshake. apply first records that selection ran.
 * It then asks protocolSelector to choose from the offered names, substitutes a fixed string when
 * that returns null, and returns null if it throws. checkSelection resets the selector only when
 * apply never ran and the engine reports an empty application protocol.
 */
package app.support;

import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

public final class AlpnSelector implements BiFunction<SSLEngine, List<String>, String> {
    private boolean selected;

    final SslEngineWrapper2 engine;
    private final QueryBuilder2 protocolSelector;

    AlpnSelector(SslEngineWrapper2 engine, QueryBuilder2 protocolSelector) {
        this.engine = engine;
        this.protocolSelector = protocolSelector;
    }

    @Override
    public String apply(SSLEngine sslEngine, List<String> strings) {
        selected = true;
        
        try {
            String query = protocolSelector.buildQuery(strings);
            return query == null ? StringTable.decode(82535) : query;
        } catch (Exception e) {
            return null;
        }
    }

    void checkSelection() {
        if (selected) {
            return;
        }
        
        if (engine.getApplicationProtocol().isEmpty()) {
            protocolSelector.reset();
        }
    }
}
