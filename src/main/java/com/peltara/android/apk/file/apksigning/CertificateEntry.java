/*
 * Parses one certificate record from the wrapped buffer, and does so in the constructor: a byte
 * array that the platform X.509 CertificateFactory turns into an X509Certificate, then an int kept
 * as the algorithm id. A constructed entry has both fields set. Any factory or decoding failure is
 * logged and rethrown as SigningBlockException.
 */
package com.peltara.android.apk.file.apksigning;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** An X509 encoded certificates block. Just the certificate
 */
public final class CertificateEntry extends BlockReader {
    public static final Logger logger = LoggerFactory.getLogger(CertificateEntry.class);

    public X509Certificate certificate;
    public int algorithmId;

    public CertificateEntry(final ByteBuffer value) throws SigningBlockException {
        super(value);
        this.parseCertificate();
    }

    public void parseCertificate() throws SigningBlockException {
        final CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException ce) {
            logger.error("Failed to get X.509 instance", ce);
            throw new SigningBlockException("Failed to get X.509 instance");
        }
        try {
            final byte[] bytes = this.readByteArray();
            // The cast holds because an "X.509" factory yields X509Certificate instances. Bytes
            // that do not decode fail here before the int is read.
            this.certificate = (X509Certificate)certFactory
                    .generateCertificate(new ByteArrayInputStream(bytes));
        } catch (CertificateException ce) {
            logger.error("Failed to generate certificate from the bytes extracted", ce);
            throw new SigningBlockException("Failed to generate certificate from the bytes extracted");
        }

        // The int follows the certificate bytes, so reading it first would shift both fields.
        this.algorithmId = this.readInt();
    }
}
