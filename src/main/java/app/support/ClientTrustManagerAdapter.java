/*
 * Verifies a peer's client certificate chain by handing it, with the auth type, to a JDK
 * X509TrustManager; a rejection surfaces as whatever exception checkClientTrusted throws, passed
 * on unchanged.
 */
package app.support;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Checks client certificates with a given JDK {@link X509TrustManager}.
 */
public final class ClientTrustManagerAdapter extends ChainVerifier {

    private final X509TrustManager trustManager;

    ClientTrustManagerAdapter(final EntryStore engine, final X509TrustManager trustManager) {
        super(engine);
        this.trustManager = trustManager;
    }

    @Override
    public void verifyCertificates(final PeerConnection connection,
                                   final X509Certificate[] peerCerts,
                                   final String authType) throws Exception {
        trustManager.checkClientTrusted(peerCerts, authType);
    }
}
