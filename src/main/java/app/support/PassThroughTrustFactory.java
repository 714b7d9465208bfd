package app.support;

import javax.net.ssl.X509TrustManager;

/**
 * The decorator TrustManagers keeps when the JDK's own wrapper cannot be reached: every trust
 * manager comes back unchanged.
 */
final class PassThroughTrustFactory implements TrustManagerDecorator {
    @Override
    public X509TrustManager wrap(X509TrustManager manager) {
        return manager;
    }
}
