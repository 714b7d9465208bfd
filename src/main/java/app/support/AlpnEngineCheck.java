package app.support;

import javax.net.ssl.SSLEngine;

/**
 * Tells whether an engine comes from the BouncyCastle JSSE provider, whose ALPN methods the
 * reflective ALPN engine calls.
 */
final class AlpnEngineCheck {
    private AlpnEngineCheck() {
    }

    static boolean matches(SSLEngine engine) {
        return engine.getClass().getName().startsWith("org.bouncycastle.jsse.provider");
    }
}
