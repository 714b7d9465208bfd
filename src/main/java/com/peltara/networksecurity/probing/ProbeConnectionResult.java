/*
 * Holds one probe's outcome in final fields. These cover HTTP status, probed URL and IP, local
 * address, TLS protocol and cipher, hostname and link lists, certificate chain, trust-manager
 * code, body with hash and https-link count, redirect target and exception name. The constructor
 * only assigns. toString renders most fields as multi-line text for logging.
 */
package com.peltara.networksecurity.probing;

import java.net.InetAddress;
import java.util.List;

/**
 * Contains data about a server-side TLS connection, including the result returned by our TrustManager
 * and any certificates passed to it.
 */
public final class ProbeConnectionResult {

    /**
     * UrlProbeCheck reads -1 as an unreachable host when exceptionName is also non-empty.
     */
    public final int responseCode;

    public final String tlsProtocol;
    public final String cipherSuite;
    public final List<CertificateChainEntry> certChain;
    public final String probedUrl;
    public final String probedIp;
    /**
     * Integer code, shown through TrustManagerResults.describe when printed.
     */
    public final int trustManagerResult;
    public final String contentHash;
    public final String body;
    public final int httpsLinkCount;
    public final List<String> trustedHostnames;
    public final List<String> sslLinks;
    public final String redirectUrl;
    public final InetAddress localAddress;
    public final String exceptionName;

    /**
     * Arguments are positional with adjacent Strings and Lists, so a swapped pair still compiles.
     * Body sits between contentHash and httpsLinkCount.
     */
    public ProbeConnectionResult (int responseCode, String probedUrl, String probedIp,
                                 String tlsProtocol, String cipherSuite,
                                 List<String> trustedHostnames, List<String> sslLinks,
                                 List<CertificateChainEntry> certChain, int trustManagerResult,
                                 String contentHash, String body, int httpsLinkCount,
                                 String redirectUrl, InetAddress localAddress,
                                 String exceptionName) {
        this.responseCode = responseCode;
        this.tlsProtocol = tlsProtocol;
        this.cipherSuite = cipherSuite;
        this.trustedHostnames = trustedHostnames;
        this.sslLinks = sslLinks;
        this.certChain = certChain;
        this.probedUrl = probedUrl;
        this.probedIp = probedIp;
        this.trustManagerResult = trustManagerResult;
        this.contentHash = contentHash;
        this.body = body;
        this.httpsLinkCount = httpsLinkCount;
        this.redirectUrl = redirectUrl;
        this.localAddress = localAddress;
        this.exceptionName = exceptionName;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        final String NEWLINE = "\n";

        // uh-- actual newlines help output actually be readable
        result.append(NEWLINE + "ConnectionResult{");
        // trustedHostnames, sslLinks, body and redirectUrl are left out of this text.
        result.append("mResponseCode='" + responseCode);
        result.append(", mProbedURL='" + probedUrl);
        result.append("', mProbedIP='" + probedIp);
        result.append("', mLocalAddress='" + localAddress);
        result.append(", mTlsProtocol='" + tlsProtocol);
        result.append("', mCipherSuite='" + cipherSuite);
        result.append("', mTrustManagerResult=" + TrustManagerResults.describe(trustManagerResult));
        result.append(", mContentHash='" + contentHash);
        result.append("', mNumHttpsLinks=" + httpsLinkCount +", ");

        StringBuilder certDetails = new StringBuilder(128);
        // certChain must be non-null because its size is read; each entry appends its own
        // toString.
        certDetails.append(" mCertChain # = " + certChain.size() + " \n");
        for (CertificateChainEntry certificateChainEntry : certChain) {
            certDetails.append(certificateChainEntry.toString());
        }

        result.append(certDetails.toString());
        result.append(", mExceptionName=" + exceptionName);
        result.append(NEWLINE);

        return result.toString();
    }
}
