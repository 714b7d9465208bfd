/*
 * SslEngineHandler whose wrapEngine always throws a RuntimeException, so every attempt to wrap an
 * engine through it fails.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public final class UnsupportedSslEngineFactory extends SslEngineHandler {

    UnsupportedSslEngineFactory() {
    }

    @Override
    public SSLEngine wrapEngine(SSLEngine context, Allocator allocator, ScreenComponent capacityCounter, boolean isClient) {
        throw new RuntimeException(StringTable.decode(76555));
    }
}
