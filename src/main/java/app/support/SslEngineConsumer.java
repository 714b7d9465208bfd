package app.support;

import java.util.function.BiConsumer;

import javax.net.ssl.SSLEngine;

/**
 * Installs the given selector as the engine's handshake application protocol selector.
 */
public class SslEngineConsumer implements BiConsumer<SSLEngine, AlpnSelector> {
    SslEngineConsumer() {
    }

    @Override
    public void accept(SSLEngine engine, AlpnSelector selector) {
        AlpnReflection3.setHandshakeApplicationProtocolSelector(engine, selector);
    }
}
