/*
 * SSL engine wrapper base whose final three-argument wrapEngine always supplies
 * Allocator.DEFAULT_ALLOCATOR and defers to the abstract four-argument form that subclasses
 * implement.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public abstract class SslEngineHandler implements SslEngineWrapper {
    @Override
    public final SSLEngine wrapEngine(SSLEngine engine, ScreenComponent localAddress, boolean isClient) {
        return wrapEngine(engine, Allocator.DEFAULT_ALLOCATOR, localAddress, isClient);
    }

    public abstract SSLEngine wrapEngine(SSLEngine engine, Allocator allocator,
                                         ScreenComponent peerAddress, boolean isClient);
}
