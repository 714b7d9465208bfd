package com.peltara.utils;

import com.peltara.security.crypto.CryptoProvider;

import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.util.Store;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignatureCertificates {
    public static final Logger LOG = LoggerFactory.getLogger(SignatureCertificates.class);

    static {
        // Runs once per class load, before any method here builds a converter or verifier.
        Security.addProvider(CryptoProvider.getDefaultSecurityProvider());
    }

    /**
     * Fetches all certificate objects contained in a CMSSignedData object
     *
     * @param sig a compatible Java security object
     * @return an arraylist of X.509 certificates
     */
    public static ArrayList getCertificates(CMSSignedData sig) throws CertificateException {
        // Returns every embedded certificate in store order, whether it signed or not. An empty
        // store gives an empty list.
        ArrayList<X509Certificate> certs = new ArrayList();

        JcaX509CertificateConverter certBuilder = new JcaX509CertificateConverter();
        Store store = sig.getCertificates();
        // A null selector matches every certificate in the store.
        Collection<X509CertificateHolder> matches = store.getMatches(null);

        for (final X509CertificateHolder signer : matches) {
            certs.add(certBuilder.getCertificate(signer));
        }

        return certs;
    }

    /**
     * Fetches signing certificates objects contained in a CMSSignedData object that have valid verified signatures.
     * If stopAtFirst is set, the resulting list will be of the size 0 or 1
     * @param sig a compatible Java security object
     * @param stopAtFirst Set to true if we are looking for only 1 signing certificate (error checking)
     * @return list of X509Certificates that have valid signatures
     */
    public static ArrayList getValidCertificates(CMSSignedData sig, Boolean stopAtFirst) {
        // Never throws. Any failure other than a per-certificate RuntimeOperatorException is
        // logged, and the certificates found so far are returned.
        ArrayList<X509Certificate> certs = new ArrayList();

        try {
            Store store = sig.getCertificates();
            SignerInformationStore signers = sig.getSignerInfos();
            Collection c = signers.getSigners();
            Iterator it = c.iterator();

            while (it.hasNext()) {
                SignerInformation signer = (SignerInformation) it.next();
                Collection certCollection = store.getMatches(signer.getSID());
                Iterator certificateIt = certCollection.iterator();

                while (certificateIt.hasNext()) {
                    X509CertificateHolder certificateHolder = (X509CertificateHolder) certificateIt.next();

                    try {
                        if (signer.verify(
                                new JcaSimpleSignerInfoVerifierBuilder().build(certificateHolder))) {
                            certificateIt.remove();

                            certs.add(new JcaX509CertificateConverter().getCertificate(certificateHolder));

                            // stopAtFirst is unboxed only here. A null value therefore throws
                            // after the first verified certificate is added, and the outer catch
                            // returns that one-element list.
                            if (stopAtFirst) {
                                return certs;
                            }
                        } else {
                            LOG.warn(String.format("Cannot verify signature %s", signer.getSID()));
                        }
                    } catch (RuntimeOperatorException e) {
                        // Only this exception type moves on to the next candidate; other failures
                        // end the scan at the outer catch.
                        LOG.warn(String.format("Error while trying to verify a cert: %s", e.getMessage()), e);
                    }
                }
            }
        } catch (Throwable t) {
            LOG.warn(String.format("Error locating valid, verifying certificate: %s", t.getMessage()), t);
        }

        return certs;
    }

    /**
     * Determine entire sealing certificate chain, and return the array of certificates in the chain
     * @param sig signature object
     * @param sealing1stCert first certificate in the path (leaf)
     * @return Chain of certificates
     * @throws CertificateException if the chain cannot be built or verified
     */
    public static ArrayList buildChain(CMSSignedData sig, X509Certificate sealing1stCert) throws CertificateException {
        // The list runs from the given leaf toward the root, and the leaf is always first.
        ArrayList<X509Certificate> trusted = new ArrayList<>();

        try {
            ArrayList<X509Certificate> intermediates = SignatureCertificates.getCertificates(sig);
            X509Certificate subjectCert = sealing1stCert;

            // add first cert in the chain
            trusted.add(subjectCert);

            // The walk stops at a certificate whose subject equals its issuer and that verifies
            // with its own key. It also stops when no embedded certificate has the issuer's name,
            // or when the issuer found is already in the list.
            do {
                boolean selfSigned = false;

                try {
                    // A same-name certificate that fails its own-key check is treated as not
                    // self-signed, and the walk goes on to look for an issuer.
                    if (subjectCert.getSubjectX500Principal().equals(subjectCert.getIssuerX500Principal())) {
                        subjectCert.verify(subjectCert.getPublicKey());
                        selfSigned = true;
                    }
                } catch (Exception e) {
                    // fall through
                }

                if (selfSigned) {
                    break;
                }

                IssuerCertSelector sample = new IssuerCertSelector();
                sample.setPrincipal(subjectCert.getIssuerX500Principal());
                X509Certificate nextCert = null;

                // Takes the first certificate in store order whose subject matches the issuer
                // name. Others with the same name are not tried.
                for (final X509Certificate cert : intermediates) {
                    if (sample.match(cert)) {
                        nextCert = cert;
                        break;
                    }
                }

                if (nextCert != null) {
                    // Each link must verify with the next certificate's key; a failure ends the
                    // walk with CertificateException.
                    subjectCert.verify(nextCert.getPublicKey());
                }

                if (nextCert == null || trusted.contains(nextCert)) {
                    break;
                } else {
                    // add next cert in the chain
                    trusted.add(nextCert);
                }

                subjectCert = nextCert;
            } while (true);

        } catch (Throwable e) {
            // Any failure, including a null leaf, is reported as CertificateException with the
            // cause attached.
            throw new CertificateException("Signature has an invalid path", e);
        }

        return trusted;
    }
}
