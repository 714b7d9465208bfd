package app.support;

import javax.net.ssl.SSLEngine;

/**
 * Wraps an engine so that it negotiates the application protocol through NPN. Creating it fails
 * when NPN is not available.
 */
final class DefaultHeaderEncoder implements SslEngineWrapper {

    DefaultHeaderEncoder() {
        if (!ProtocolOwner.isAvailable()) {
            throw new RuntimeException("NPN unsupported: the NPN extension is not on the boot class path");
        }
    }

    @Override
    public SSLEngine wrapEngine(SSLEngine engine, ScreenComponent negotiator, boolean server) {
        return new ProtocolOwner(engine, negotiator, server);
    }
}
