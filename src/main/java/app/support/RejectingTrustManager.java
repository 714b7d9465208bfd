/*
 * X509TrustManager that rejects every client and server certificate chain by throwing
 * CertificateException, whatever the chain or auth type. It reports no accepted issuers, so any
 * TLS handshake that consults it for peer certificates fails.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class RejectingTrustManager implements X509TrustManager {
    RejectingTrustManager() {
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException();
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException();
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        // Returns a shared empty array instead of null, as callers of getAcceptedIssuers expect an
        // array.
        return EmptyArrays.EMPTY_X509_CERTIFICATES;
    }
}
