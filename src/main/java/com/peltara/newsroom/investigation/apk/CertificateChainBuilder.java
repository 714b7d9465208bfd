/*
 * Turns the signatures in a PackageInfo into CertificateChain2 values. Each signature is parsed as
 * an X.509 certificate. One certificate becomes a one-element chain. With several, the leaves are
 * found and each leaf is walked up through issuers to a self-signed root or an unknown issuer. A
 * cycle, or any certificate left out of every chain, raises CryptoException. Each chain is then
 * reduced to SHA-1 digests of each certificate's public key and signature.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.peltara.javacommons.util.HashUtils;
import com.peltara.newsroom.crypto.CertificateIndex;
import com.peltara.newsroom.crypto.CryptoException;
import com.peltara.newsroom.crypto.DuplicateSubjectException;
import com.peltara.newsroom.investigation.apk.CertificateChain2.CertificateIdentifier2;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.androidcommons.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * This class handles the details of building the certificate chain substructure of the
 * enrichment data based on the Signature field from a PackageInfo.
 */
public final class CertificateChainBuilder {
    public static final Logger logger = LoggerFactory.getLogger(CertificateChainBuilder.class);

    /**
     * Returns an empty list when signatures is null; an empty signatures array also yields an
     * empty list, since no leaf is found and no certificate goes unused.
     */
    public static ArrayList<CertificateChain2> buildCertificateChains(PackageInfo packageInfo) throws
            CryptoException, DuplicateSubjectException, NoSuchAlgorithmException, CertificateException {
        ArrayList<CertificateChain2> certificateChains = new ArrayList<>();

        if (packageInfo.signatures == null) {
            logger.error("No signatures for " + packageInfo.packageName);
            return certificateChains;
        }
        // flatten PackageInfo.Signature[] to ArrayList<X509Certificate>.
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        ArrayList<X509Certificate> allCerts = new ArrayList<X509Certificate>();

        // A signature that isn't a valid X.509 encoding makes generateCertificate throw
        // CertificateException, which aborts the whole build.
        for (Signature s : packageInfo.signatures) {
            ByteArrayInputStream bais = null; // per signature

            try {
                bais = new ByteArrayInputStream(s.toByteArray());
                allCerts.add((X509Certificate) certFactory.generateCertificate(bais));
            } finally {
                IOUtils.closeQuietly(bais);
            }
        }

        ArrayList<List<X509Certificate>> x509CertificateLists;

        if (allCerts.size() == 1) {
            // only 1 certificate, use it directly
            x509CertificateLists = new ArrayList<List<X509Certificate>>();
            x509CertificateLists.add(Collections.singletonList(allCerts.get(0)));
        } else {
            // multiple certificates, must be in a chain
            HashSet<X509Certificate> usedCertificates = new HashSet<X509Certificate>();

            // Keyed by subject name, so the walk below can look up a certificate's issuer by the
            // issuer name.
            HashMap<String, X509Certificate> indexedCertificates =
                    CertificateIndex.indexBySubject(allCerts);
            x509CertificateLists = new ArrayList<>();
            ArrayList<X509Certificate> notLeafCertificates = new ArrayList<>();
            HashSet<String> issuers = new HashSet<>();
            // Self-signed certificates are skipped, so a root never counts as its own issuer and
            // can't hide itself from the leaf test.
            for (X509Certificate certificate : allCerts) {
                if (!certificate.getSubjectX500Principal().getName()
                        .equals(certificate.getIssuerX500Principal().getName())) {
                    issuers.add(certificate.getIssuerX500Principal().getName());
                }
            }
            // find the leaves: certificates whose subject issued no other certificate
            for (X509Certificate certificate : allCerts) {
                if (!issuers.contains(certificate.getSubjectX500Principal().getName()))
                    notLeafCertificates.add(certificate);
            }

            // Create one chain of certificates for each leaf.
            for (X509Certificate leaf : notLeafCertificates) {
                LinkedList<X509Certificate> certificates = new LinkedList<X509Certificate>();
                X509Certificate currentCert = leaf;
                // Adding at index 0 while climbing puts the root first; the L, I, R example ends
                // as [R, I, L].
                certificates.add(0, leaf);
                usedCertificates.add(leaf);
                if (!leaf.getSubjectX500Principal().getName()
                        .equals(leaf.getIssuerX500Principal().getName())) {
                    // not the root certificate, check for issuer

                    do {
                        currentCert = indexedCertificates.get(currentCert.getIssuerX500Principal().getName());
                        // An issuer absent from the set ends the chain at the highest certificate
                        // present, without failing.
                        if (currentCert == null) {
                            break;
                        }

                        // Reaching a certificate already in this chain means the issuer links form
                        // a loop, which would otherwise never end.
                        if (certificates.contains(currentCert)) {
                            throw new CryptoException();
                        }

                        certificates.add(0, currentCert);
                        usedCertificates.add(currentCert);
                    } while (!currentCert.getSubjectX500Principal().getName()
                            .equals(currentCert.getIssuerX500Principal().getName()));
                }

                x509CertificateLists.add(certificates);
            }

            // Certificates reached from no leaf stay unused. The same certificate signed twice
            // also triggers this, because the set counts it once while allCerts counts it twice.
            int unusedCertificatesSize = allCerts.size() - usedCertificates.size();
            if (unusedCertificatesSize > 0) {
                throw new CryptoException();
            }
        }

        for (List<X509Certificate> list : x509CertificateLists) {
            List<CertificateIdentifier2> ids = new ArrayList<>();
            for (X509Certificate cert : list) {
                // The public key is hashed in its encoded form and the signature as raw bytes,
                // giving the two digests each identifier compares on.
                byte[] pubkeySha1 = HashUtils.SHA1(cert.getPublicKey().getEncoded());
                byte[] sigSha1 = HashUtils.SHA1(cert.getSignature());
                ids.add(new CertificateIdentifier2(pubkeySha1, sigSha1));
            }
            ids = Collections.unmodifiableList(ids);
            certificateChains.add(new CertificateChain2(ids));
        }


        return certificateChains;
    }
}
