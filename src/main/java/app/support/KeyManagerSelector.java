package app.support;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;

/**
 * Picks the key manager an OpenSSL context works with: the first X.509 one.
 */
final class KeyManagerSelector {
    private KeyManagerSelector() {
    }

    static X509KeyManager select(KeyManager[] keyManagers) {
        for (KeyManager keyManager : keyManagers) {
            if (keyManager instanceof X509KeyManager) {
                return (X509KeyManager) keyManager;
            }
        }
        throw new IllegalStateException("no X509KeyManager found");
    }
}
