/*
 * SslEngineWrapper that returns the given engine unchanged, ignoring the client and flag
 * arguments.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public final class NoOpSslEngineWrapper implements SslEngineWrapper {
    NoOpSslEngineWrapper() {
    }

    @Override
    public SSLEngine wrapEngine(SSLEngine engine, ScreenComponent client, boolean flag) {
        return engine;
    }
}
