/*
 * Pairs a certificate with its BouncyCastle holder form and a Base64 SHA-256 hash of its
 * public-key info, both computed once in the constructor. Non-X509 certificates, or ones whose
 * conversion fails, leave holder and spkiHash null. The chain builder checks holder before reading
 * names and compares spkiHash to spot the same key.
 */
package com.peltara.networksecurity.probing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

public final class CertificateChainEntry {

    public static final Logger LOG = LoggerFactory.getLogger(CertificateChainEntry.class);

    public final Certificate certificate;
    public final JcaX509CertificateHolder holder;
    public final String spkiHash;
    /**
     * The constructor sets this to true for every entry.
     */
    public final boolean trusted;

    public CertificateChainEntry(final Certificate certificate,
                       CertificateUtils certificateUtils) {
        this.certificate = certificate;
        this.trusted = true;
        JcaX509CertificateHolder result = null;
        // Other certificate types skip conversion entirely and keep the null holder and hash.
        if (certificate instanceof X509Certificate) {
            try {
                // Encoding errors and NullPointerExceptions are logged and leave result null
                // rather than failing the constructor.
                result = CertificateUtils.toHolder((X509Certificate) certificate);
            } catch (CertificateEncodingException e) {
                LOG.warn("Unable to create JcaCertificateHolder", e);
            } catch (NullPointerException e) {
                LOG.error("Got an NPE when trying to create JcaCertificateHolder", e);
            }
        }
        if (null != result) {
            this.holder = result;
            // computeSpkiHash may still return null if encoding the public-key info fails.
            this.spkiHash = CertificateUtils.computeSpkiHash(holder);
        } else {
            this.holder = null;
            this.spkiHash = null;
        }
    }

    @Override
    public String toString() {
        // certificate must be non-null here, because getType is called on it; a null holder prints
        // null subject and issuer.
        final StringBuilder sb = new StringBuilder("X509CertificateChainEntry{");
        sb.append("mCertificate=").append(certificate.getType());
        sb.append(", subject=").append(holder != null ? holder.getSubject() : null);
        sb.append(", issuer=").append(holder != null ? holder.getIssuer() : null);
        sb.append(", mSpkiHash='").append(spkiHash);
        sb.append('\'');
        sb.append(", mIsTrustedRoot=").append(trusted);
        sb.append("\n}\n");
        return sb.toString();
    }
}
