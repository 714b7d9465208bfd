/*
 * Static helpers for certificate handling: converting to a JcaX509CertificateHolder, hashing a
 * subject public key info, finding the system X509TrustManager, and the shared BCStyle name style
 * used for distinguished-name comparison. sha256Base64 computes SHA-256 through the JCA
 * MessageDigest and falls back to BouncyCastle's SHA256Digest when that algorithm is unavailable.
 * Both paths produce the same digest, so hashes stay comparable.
 */
package com.peltara.networksecurity.probing;

import android.util.Base64;

import com.peltara.networksecurity.utils.DigestProviders;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.crypto.digests.SHA256Digest;

/**
 * Utility class for logic involving Certificates.
 *
 */
public final class CertificateUtils {

    public static final Logger LOG = LoggerFactory.getLogger(CertificateUtils.class);

    /**
     * CertificateChainBuilder compares an issuer with a root's subject through this style.
     */
    public static final X500NameStyle nameStyle = BCStyle.INSTANCE;
    public static final DigestProviders securityUtils = new DigestProviders();

    public static final class SystemTrustManagerException extends Exception {
        public SystemTrustManagerException() {
            super("Unable to find system X509TrustManager implementation");
        }
    }

    public CertificateUtils() { }

    public static JcaX509CertificateHolder toHolder(X509Certificate certificate) throws CertificateEncodingException {
        return new JcaX509CertificateHolder(certificate);
    }

    public static String computeSpkiHash(JcaX509CertificateHolder holder) {
        try {
            // Hashes the encoded SubjectPublicKeyInfo, so certificates that share a key give equal
            // hashes even when other fields differ; an IOException yields null.
            return sha256Base64(holder.getSubjectPublicKeyInfo().getEncoded());
        } catch (IOException e) {
            LOG.warn("Exception when trying to generate spki hash", e);
        }
        return null;
    }

    public static String sha256Base64(byte[] content) {
        // Empty input returns an empty string without hashing; null content would throw here.
        if (content.length == 0) {
            return "";
        }
        byte[] hash;
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(content);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            DigestProviders.LOG.error("Unable to get sha256 from message digest, falling back to bouncycastle", e);
            final SHA256Digest fallbackDigest = new SHA256Digest();
            fallbackDigest.update(content, 0, content.length);
            // SHA-256 gives 32 bytes, which Base64 encodes as 44 characters.
            hash = new byte[fallbackDigest.getDigestSize()];
            fallbackDigest.doFinal(hash, 0);
        }
        // NO_WRAP keeps the result on one line with no trailing newline, so hashes compare as
        // plain strings.
        return Base64.encodeToString(hash, Base64.NO_WRAP);
    }

    /**
     * Get the first X509TrustManager of the default TrustManagerFactory.
     * @return the system X509TrustManager
     * @throws SystemTrustManagerException if the factory has no X509TrustManager
     */
    public static X509TrustManager getSystemTrustManager() throws SystemTrustManagerException, KeyStoreException, NoSuchAlgorithmException {
        final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init((KeyStore) null);
        X509TrustManager rval = null;
        // The first X509TrustManager in the factory's order wins; later ones are ignored.
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                rval = (X509TrustManager) trustManager;
                break;
            }
        }
        if (null == rval) {
            throw new SystemTrustManagerException();
        }
        return rval;
    }
}
