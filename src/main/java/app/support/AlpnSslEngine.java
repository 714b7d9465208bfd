/*
 * Wraps an SSLEngine so that ALPN protocol queries and the handshake protocol selector are handled
 * by AlpnReflection on the wrapped engine. The constructor passes the engine, the allocator and
 * the direct-buffer preference to SslEngineWrapper2, along with a new SslEngineConfigurer and
 * AlpnSelector2. Each accessor acts on the engine returned by engine(), not on this wrapper. Note
 * that the two protocol getters call different AlpnReflection methods: the selected protocol for
 * getApplicationProtocol and the application protocol for the handshake variant.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

/**
 * SSLEngine wrapper that exposes the ALPN protocol accessors.
 */
@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class AlpnSslEngine extends SslEngineWrapper2 {
    public AlpnSslEngine(SSLEngine engine, ScreenComponent allocator,
                         boolean wantsDirectBuffer) {
        super(engine, allocator, wantsDirectBuffer, new SslEngineConfigurer(),
                new AlpnSelector2());
    }

    @Override
    public String getApplicationProtocol() {
        return AlpnReflection.getSelectedProtocol(this.engine());
    }

    @Override
    public String getHandshakeApplicationProtocol() {
        return AlpnReflection.getApplicationProtocol(this.engine());
    }

    @Override
    public BiFunction<SSLEngine, List<String>, String> getHandshakeApplicationProtocolSelector() {
        return AlpnReflection.getHandshakeListener(this.engine());
    }

    @Override
    public void setHandshakeApplicationProtocolSelector(BiFunction<SSLEngine, List<String>, String> selector) {
        AlpnReflection.setHandshakeListener(this.engine(), selector);
    }
}
