package app.support;

import io.netty.internal.tcnative.CertificateVerifier;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;

/**
 * The certificate verifier an OpenSSL context hands to the native library (netty's
 * AbstractCertificateVerifier): it finds the engine of the SSL handle in the engine map, turns the
 * DER-encoded chain into X.509 certificates and lets the subclass's trust manager check them. A
 * failure is kept on the engine as its handshake failure and answered with its X.509 error code.
 */
public abstract class ChainVerifier extends CertificateVerifier {
    private final EntryStore engineMap;

    protected ChainVerifier(EntryStore engineMap) {
        this.engineMap = engineMap;
    }

    @Override
    public final int verify(long ssl, byte[][] chain, String authType) {
        PeerConnection engine = engineMap.findEntry(ssl);
        if (engine == null) {
            return X509_V_ERR_UNSPECIFIED;
        }
        try {
            verifyCertificates(engine, certificates(chain), authType);
            return X509_V_OK;
        } catch (Throwable cause) {
            engine.setHandshakeFailure(cause);
            if (cause instanceof CertificateExpiredException) {
                return X509_V_ERR_CERT_HAS_EXPIRED;
            }
            if (cause instanceof CertificateNotYetValidException) {
                return X509_V_ERR_CERT_NOT_YET_VALID;
            }
            if (cause instanceof CertificateRevokedException) {
                return X509_V_ERR_CERT_REVOKED;
            }
            return X509_V_ERR_UNSPECIFIED;
        }
    }

    private static X509Certificate[] certificates(byte[][] chain) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        X509Certificate[] certificates = new X509Certificate[chain.length];
        for (int i = 0; i < chain.length; i++) {
            certificates[i] = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(chain[i]));
        }
        return certificates;
    }

    public abstract void verifyCertificates(PeerConnection engine, X509Certificate[] chain, String authType)
            throws Exception;
}
