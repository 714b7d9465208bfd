/*
 * Trust manager wrapper that accepts checks only through the SSLEngine overloads. The overloads
 * without an engine or with a Socket always throw. The engine overloads delegate to the wrapped
 * manager and then add the engine to a set supplied at construction, so an engine is recorded only
 * after the delegate accepts the chain, because a rejection throws first. Accepted issuers come
 * straight from the delegate.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

@SuppressJava6Requirement(reason = "Guarded by version check")
public final class EngineTrackingTrustManager extends X509ExtendedTrustManager {
    private final X509ExtendedTrustManager delegate;
    private final Set<SSLEngine> engines;

    EngineTrackingTrustManager(X509ExtendedTrustManager trustManager, Set<SSLEngine> engines) {
        this.delegate = trustManager;
        this.engines = engines;
    }

    /**
     * Wraps an UnsupportedOperationException in a CertificateException, so an unsupported call
     * reaches callers as a failed trust check, which the interface's callers already handle.
     */
    private static void rejectUntrusted() throws CertificateException {
        throw new CertificateException(new UnsupportedOperationException(StringTable.decode(15484)));
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        rejectUntrusted();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
        rejectUntrusted();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, s, sslEngine);
        // Set.add ignores duplicates, so repeated checks on the same engine leave a single entry.
        engines.add(sslEngine);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        rejectUntrusted();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
        rejectUntrusted();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
        delegate.checkServerTrusted(x509Certificates, s, sslEngine);
        engines.add(sslEngine);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
