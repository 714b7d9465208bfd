package app.support;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509TrustManager;

/**
 * Extends X509TrustManager with server and client checks that also receive the SSLEngine for the
 * connection; a check signals rejection by throwing CertificateException.
 */
public interface SslTrustManager extends X509TrustManager {

    void validateServer(final X509Certificate[] chain, final SSLEngine engine) throws CertificateException;

    void validateClient(X509Certificate[] chain, final SSLEngine engine) throws CertificateException;
}
