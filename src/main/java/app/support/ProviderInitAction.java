package app.support;

import java.security.PrivilegedAction;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Loads the Bouncy Castle provider for PemKeyLoader: on success PemKeyLoader.provider is set, on
 * failure the cause is kept in PemKeyLoader.initError; either way PemKeyLoader is initialized.
 */
final class ProviderInitAction implements PrivilegedAction<Object> {
    @Override
    public Object run() {
        try {
            PemKeyLoader.provider = new BouncyCastleProvider();
        } catch (Throwable cause) {
            PemKeyLoader.initError = cause;
        } finally {
            PemKeyLoader.initialized = true;
        }
        return null;
    }
}
