/*
 * Decodes a block of length-prefixed X.509 certificates into certificates, keeping file order.
 * ApkSignatureVerifier compares the first one's public key with the signer's key.
 */
package com.peltara.android.apk.file.apksigning;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CertificatesBlock extends BlockReader {
    public ArrayList<X509Certificate> certificates;
    public static final Logger logger = LoggerFactory.getLogger(CertificatesBlock.class);

    public CertificatesBlock(ByteBuffer buffer) throws SigningBlockException {
        super(buffer);
        parseCertificates();
    }

    /**
     * Reads entries until position reaches length. A single certificate that fails to parse
     * rejects the whole block with SigningBlockException, and an empty block yields an empty list.
     */
    public final void parseCertificates() throws SigningBlockException {
        certificates = new ArrayList<>();
        CertificateFactory certificateFactory = null;

        try {
            // A missing X.509 factory is reported as SigningBlockException, the same as the parse
            // errors below.
            certificateFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            logger.error("Failed to get X.509 instance", e);
            throw new SigningBlockException("Failed to get X.509 instance");
        }

        while (this.position < this.length) {
            byte[] certBytes = readByteArray();
            try {
                X509Certificate certificate =
                        (X509Certificate)
                                certificateFactory.generateCertificate(
                                        new ByteArrayInputStream(certBytes));
                certificates.add(certificate);
            } catch (CertificateException e) {
                logger.error("Failed to generate certificate from the bytes extracted", e);
                throw new SigningBlockException(
                        "Failed to generate certificate from the bytes extracted");
            }
        }
    }
}
