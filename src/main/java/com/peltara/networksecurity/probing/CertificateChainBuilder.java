/*
 * Turns a certificate chain presented by a peer into a list of CertificateChainEntry objects and,
 * where possible, adds the platform trust anchor that signed its last certificate. The constructor
 * loads the accepted issuers of the system X509TrustManager once and keeps them as trustedRoots.
 * If that lookup fails or returns null, trustedRoots is an empty list. buildChain wraps each
 * presented certificate in order and matches the last one's issuer name against each root's
 * subject name. It skips a root with the same SPKI hash, checks the signature with the root's
 * public key and appends the first root that verifies.
 */
package com.peltara.networksecurity.probing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;

/**
 * Identifies the chain of certificates that the platform considers valid.
 *
 */
public final class CertificateChainBuilder {

    public static final Logger LOG = LoggerFactory.getLogger(CertificateChainBuilder.class);

    /**
     * Shared with every CertificateChainEntry this builder creates; the entry constructor takes it
     * as an argument.
     */
    public final CertificateUtils utils;
    public final ChainHelper helper;
    /**
     * Assigned once in the constructor on every path and never null; it is empty when the trust
     * manager cannot be obtained or reports no issuers.
     */
    public final List<CertificateChainEntry> trustedRoots;

    /**
     * Default constructor which creates a new instance of the dependencies
     */
    public CertificateChainBuilder() {
        this(new CertificateUtils(), new ChainHelper());
    }

    /**
     * Constructor which allows the class to be dependency injected
     */
    public CertificateChainBuilder(CertificateUtils utils, ChainHelper helper) {
        this.utils = utils;
        this.helper = helper;

        final X509TrustManager systemTrustManager;
        try {
            // Uses the default TrustManagerFactory initialised with a null KeyStore, so the
            // issuers come from the platform's default trust store.
            systemTrustManager = CertificateUtils.getSystemTrustManager();
        } catch (CertificateUtils.SystemTrustManagerException
                | NoSuchAlgorithmException
                | KeyStoreException e) {
            LOG.error("Unable to get X509TrustManager", e);
            // Returning here keeps trustedRoots assigned exactly once, as the final field
            // requires, so buildChain simply finds no candidates.
            this.trustedRoots = emptyChain();
            return;
        }
        final X509Certificate[] accepted = systemTrustManager.getAcceptedIssuers();
        if (null != accepted){
            this.trustedRoots = wrapCertificates(accepted);
        }
        else {
            LOG.error("getAcceptedIssuers returned null");
            this.trustedRoots = emptyChain();
        }
    }

    public static List<CertificateChainEntry> emptyChain() {
        return Collections.unmodifiableList(Collections.<CertificateChainEntry>emptyList());
    }

    /**
     * The array must not be null, because its length is read first; an empty array gives an empty
     * list. The last element is treated as the certificate closest to a root. For example, [leaf,
     * intermediate] whose intermediate was signed by trusted root R yields [leaf, intermediate,
     * R].
     */
    public List<CertificateChainEntry> buildChain(Certificate[] chain) {
        final List<CertificateChainEntry> intermediates = new ArrayList<>(chain.length);
        for (Certificate certificate : chain) {
            intermediates.add(new CertificateChainEntry(certificate, utils));
        }
        // look for the trusted root that signed the last certificate of the chain
        CertificateChainEntry root = null;
        if (!intermediates.isEmpty()) {
            final CertificateChainEntry lastCert = intermediates.get(intermediates.size() - 1);
            // The holder is null for non-X509 certificates or when conversion failed; with no
            // issuer name to match, no root is appended.
            final X509CertificateHolder lastHolder = lastCert.holder;
            if (null != lastHolder) {
                for (CertificateChainEntry candidate : trustedRoots) {
                    final X509CertificateHolder candidateHolder = candidate.holder;
                    if (null == candidateHolder) {
                        continue;
                    }
                    final X500Name issuer = lastHolder.getIssuer();
                    final X500Name subject = candidateHolder.getSubject();
                    // Names are compared with the BCStyle rules held in CertificateUtils, not by
                    // object identity, so equivalent distinguished names match even when they are
                    // encoded differently.
                    if (!CertificateUtils.nameStyle.areEqual(issuer, subject)) {
                        continue;
                    }
                    // same key: the last certificate already is the trusted root
                    if (StringUtils.equals(lastCert.spkiHash, candidate.spkiHash)) {
                        break;
                    }
                    try {
                        // verify throws when the signature does not check out under this root's
                        // key; the catch logs it and the loop goes on to the next candidate with a
                        // matching subject.
                        lastCert.certificate.verify(candidate.certificate.getPublicKey());
                        root = candidate;
                        break;
                    } catch (Exception e) {
                        CertificateUtils.LOG.error("The root certificate " + candidate + " indicated that it signed "
                                + lastCert + " but cryptographic verification failed", e);
                    }
                }
            }
        }
        if (null != root) {
            intermediates.add(root);
        }
        // Both paths return an unmodifiable list, so callers cannot append further entries.
        return Collections.unmodifiableList(intermediates);
    }

    /**
     * Keeps the input order; the builder's constructor uses it to wrap the system's accepted
     * issuers.
     */
    public List<CertificateChainEntry> wrapCertificates(X509Certificate[] certs) {
        List<CertificateChainEntry> result = new ArrayList<>(certs.length);
        for (X509Certificate cert : certs) {
            result.add(new CertificateChainEntry(cert, utils));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Has no members; the builder only stores the instance it is given.
     */
    public static final class ChainHelper {
    }
}
