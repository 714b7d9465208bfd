package com.peltara.android.apk.file;

import com.peltara.utils.SignatureCertificates;

import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.LoggerFactory;

/**
 * Reads the signature bundle files and provides access to the certificates contained therein.
 *
 */
public final class ApkSignatureBundle extends ApkSignatureFileReader {

    /**
     * Parsed data keyed by signature file name. Only successful parses are stored, so a file that
     * failed to parse is parsed again on every call.
     */
    public final HashMap<String, CMSSignedData> mCache = new HashMap<>();
    private final HashMap<String, ArrayList<Certificate>> mChains = new HashMap<>();

    static {
        LoggerFactory.getLogger(ApkSignatureBundle.class);
        // Registered once at class load, before any CMS parsing in this class.
        Security.addProvider(new BouncyCastleProvider());
    }

    public ApkSignatureBundle() {
        super();
    }

    /**
     * Get verified certificates for a specific signature file.
     *
     * @param file name of the signature file whose data to extract the certificate from.
     * @return a <code>List</code> of verified certificates
     */
    public ArrayList<Certificate> getVerifiedCertificates(String file) throws CertificateException {
        // A null result means the file could not be parsed, and it is reported as
        // IllegalArgumentException.
        CMSSignedData data = getSignedData(file);
        if (data == null)
            throw new IllegalArgumentException(String.format("Signature bundle does not contain %s",file));
        ArrayList<X509Certificate> validCerts = SignatureCertificates.getValidCertificates(data, true);
        // The first certificate returned by getValidCertificates is taken as the signer. Its order
        // decides which chain is built.
        X509Certificate verifyingCert = validCerts.size() > 0 ? validCerts.get(0) : null;
        if (verifyingCert != null) {
            return SignatureCertificates.buildChain(data, verifyingCert);
        } else
            throw new CertificateException("No verifying certificate found");
    }

    /**
     * Get certificates for a specific signature file, whether verified or not.
     *
     * @param file name of the signature file whose data to extract the certificate from.
     * @return a <code>List</code> of certificates
     */
    public ArrayList<Certificate> getCertificates(String file) throws CertificateException {
        CMSSignedData data = getSignedData(file);
        if (data == null)
            throw new IllegalArgumentException(String.format("Signature bundle does not contain %s",file));
        ArrayList<Certificate> certs = SignatureCertificates.getCertificates(data);
        return certs;
    }

    /**
     * Get the signed data for a specific signature file. Parsed data is cached per file name.
     *
     * @param file name of the signature file whose data to extract the certificate from.
     * @return the signed data or null if the data cannot be parsed.
     */
    public CMSSignedData getSignedData(String file) {
        CMSSignedData data = mCache.get(file);

        if (data == null) {
            SignatureFiles sigFiles = getOrCreateSignatureFiles(file);
            if (sigFiles.getSignatureBlock() == null)
                return null;

            try {
                // The signature file bytes are the signed content and the signature block is the
                // CMS signature over them.
                data = new CMSSignedData(new CMSProcessableByteArray(sigFiles.getSignatureFile()),
                        sigFiles.getSignatureBlock());
            } catch (CMSException e) {
                // A failed parse is not cached.
                return null;
            }
            mCache.put(file, data);
        }

        return data;
    }
}
