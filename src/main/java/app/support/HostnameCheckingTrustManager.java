/*
 * Wraps another X509 trust manager. Client checks and the accepted-issuer list pass straight to
 * it. Server checks also go to the delegate, but a failure passes through
 * rethrowWithSubjectAltNames. That helper may replace the exception with one whose message adds
 * the chain length and every DNS subject alternative name in the chain, keeping the original as
 * cause.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Netty annotation for the X509ExtendedTrustManager dependency; its reason says callers check the
 * Java version before using this class.
 */
@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class HostnameCheckingTrustManager extends X509ExtendedTrustManager {
    private final X509ExtendedTrustManager delegate;

    HostnameCheckingTrustManager(X509TrustManager x509TrustManager) {
        // The cast throws ClassCastException at construction if the manager passed in is not an
        // X509ExtendedTrustManager.
        this.delegate = (X509ExtendedTrustManager) x509TrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws
            CertificateException {
        // Client-side checks are delegated unchanged, with no message enrichment.
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws
            CertificateException {
        this.delegate.checkClientTrusted(chain, authType, socket);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws
            CertificateException {
        this.delegate.checkClientTrusted(chain, authType, engine);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // Success returns normally; only a CertificateException from the delegate reaches the
        // helper.
        try {
            this.delegate.checkServerTrusted(chain, authType);
        } catch (CertificateException ex) {
            rethrowWithSubjectAltNames(chain, ex);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        try {
            this.delegate.checkServerTrusted(chain, authType, socket);
        } catch (CertificateException ex) {
            rethrowWithSubjectAltNames(chain, ex);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        try {
            this.delegate.checkServerTrusted(chain, authType, engine);
        } catch (CertificateException ex) {
            rethrowWithSubjectAltNames(chain, ex);
        }
    }

    public X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }

    /**
     * Never returns normally. It throws either a new CertificateException with an extended message
     * and ex as cause, or ex itself.
     */
    private static void rethrowWithSubjectAltNames(X509Certificate[] chain, CertificateException ex)
            throws CertificateException {
        String message = ex.getMessage();
        // Only messages starting with the StringTable prefix are extended; a null or other message
        // goes straight to the rethrow at the end.
        if (message != null && ex.getMessage().startsWith(StringTable.decode(24140))) {
            StringBuilder subjectAltNames = new StringBuilder(64);
            // Walks every certificate in the chain, not just the leaf. A parsing failure here
            // throws CertificateParsingException, itself a CertificateException, in place of ex.
            for (int i = 0; i < chain.length; i++) {
                Collection<List<?>> altNames = chain[i].getSubjectAlternativeNames();
                if (altNames != null) {
                    for (List<?> list : altNames) {
                        // Each entry is a [type, value] list; type 2 is dNSName, whose value is a
                        // String, so only DNS names are gathered.
                        if (list.size() >= 2 && ((Integer) list.get(0)).intValue() == 2) {
                            subjectAltNames.append((String) list.get(1));
                            // A separator follows every name, including the last.
                            subjectAltNames.append(StringTable.decode(24141));
                        }
                    }
                }
            }
            // With no DNS names, nothing is added and ex is rethrown below.
            if (subjectAltNames.length() != 0) {
                // Drops the last character appended after the final name.
                subjectAltNames.setLength(subjectAltNames.length() - 1);
                // The new message joins the original text, the number of certificates in the chain
                // and the name list.
                throw new CertificateException(message + StringTable.decode(24142) + chain.length + StringTable.decode(24143) + subjectAltNames, ex);
            }
        }
        throw ex;
    }
}
