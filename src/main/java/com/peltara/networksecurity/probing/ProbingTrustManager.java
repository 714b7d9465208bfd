package com.peltara.networksecurity.probing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * This is an {@link X509TrustManager} that checks server certificates against the system trust manager and records the
 * outcome in {@link #trustStatus} instead of failing the SSL handshake.
 */
public final class ProbingTrustManager implements X509TrustManager {

    public static final Logger LOG = LoggerFactory.getLogger(ProbingTrustManager.class);
    public static final X509Certificate[] NO_CERTIFICATES = new X509Certificate[0];
    public final X509TrustManager delegate;
    /**
     * Value 4 means no server check has run. The field is volatile because it is written during
     * the handshake and read afterwards by the probing thread.
     */
    public volatile int trustStatus = 4;

    public ProbingTrustManager() {
        this(0);
    }

    public ProbingTrustManager(int unused) {
        X509TrustManager systemTrustManager = null;
        try {
            systemTrustManager = CertificateUtils.getSystemTrustManager();
        } catch (CertificateUtils.SystemTrustManagerException | NoSuchAlgorithmException | KeyStoreException e) {
            LOG.error("Unable to find system trust manager", e);
        }
        // Stays null if the system trust manager could not be found. Every server check then
        // records 3, and getAcceptedIssuers returns an empty array.
        delegate = systemTrustManager;
    }

    @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {
        LOG.getClass();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        // This method never throws, so the handshake always continues. The verdict is visible only
        // through trustStatus.
        if (delegate != null) {
            try {
                delegate.checkServerTrusted(chain, authType);
                // trusted by the system trust manager
                trustStatus = 1;
            } catch (CertificateException ex) {
                // rejected by the system trust manager
                trustStatus = 2;
            }
        } else {
            // no system trust manager available
            trustStatus = 3;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate == null ? NO_CERTIFICATES : delegate.getAcceptedIssuers();
    }
}
