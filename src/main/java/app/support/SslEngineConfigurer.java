/*
 * Applies an ALPN selector to an SSLEngine by installing it as the engine's handshake listener
 * through AlpnReflection.
 */
package app.support;

import java.util.function.BiConsumer;

import javax.net.ssl.SSLEngine;

public class SslEngineConfigurer implements BiConsumer<SSLEngine, AlpnSelector> {
    SslEngineConfigurer() {
    }

    @Override
    public void accept(SSLEngine engine, AlpnSelector selector) {
        AlpnReflection.setHandshakeListener(engine, selector);
    }
}
