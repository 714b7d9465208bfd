/*
 * Compares the probed certificate chain with the endpoint's expected SPKI hashes and also reports
 * the system trust manager's verdict. In analyze, a missing trust manager ends the check with no
 * findings, and a chain the trust manager rejects adds ROOT_OF_TRUST. It then adds
 * HOST_CERTIFICATE when the endpoint has no hash list or matchesHashes reports a mismatch.
 */
package com.peltara.networksecurity.analysis;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.deviceconfig.TlsEndpointType;
import com.peltara.networksecurity.probing.CertificateChainEntry;
import com.peltara.networksecurity.probing.ProbeConnectionResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validate Chain of trust when TlsEndpointType is of type VENDOR and root_of_trust for all types.
 */
public final class HostCertificateCheck implements AnalysisCheck {
    public final Logger sLogger = LoggerFactory.getLogger(HostCertificateCheck.class);

    @Override
    public boolean shouldSkip(CheckContext context) {
        // Plain HTTP endpoints and whitelisted certificate chains are not checked.
        return "http".equals(context.endpoint.getScheme()) || context.whitelisted;
    }

    @Override
    public Set<AnomalousProperties> analyze(CheckContext context) {
        sLogger.debug("About to do host certificate chain check");
        ProbeConnectionResult connectionResult = context.probeResult;
        // 3: the system trust manager was missing
        if (connectionResult.trustManagerResult == 3) {
            sLogger.error("Missing system trust manager, skipping CertificateChain check");
            // Returning here means neither ROOT_OF_TRUST nor HOST_CERTIFICATE is reported, even
            // when the hashes would not match.
            return emptyResult;
        }
        Set<AnomalousProperties> probedUrls = new HashSet<>();

        List<String> chain = context.endpoint.getHashes();

        // 2: the system trust manager did not trust the chain
        if (connectionResult.trustManagerResult == 2) {
            probedUrls.add(AnomalousProperties.ROOT_OF_TRUST);
            sLogger.debug("HostCertificateCheck failed: {}", AnomalousProperties.ROOT_OF_TRUST);
        }

        // A null hash list counts as a failure, and the short-circuit keeps matchesHashes from
        // ever receiving null.
        if (chain == null || !matchesHashes(
            connectionResult.certChain, chain, context.endpoint.getTlsEndpointType())) {
            probedUrls.add(AnomalousProperties.HOST_CERTIFICATE);
            sLogger.debug("HostCertificateCheck failed: {} TlsEndpointType {}",
                    AnomalousProperties.HOST_CERTIFICATE, context.endpoint.getTlsEndpointType());
        }

        // The two findings are independent, so a chain can yield both ROOT_OF_TRUST and
        // HOST_CERTIFICATE at once.
        return Collections.unmodifiableSet(probedUrls);
    }

    /**
     * VENDOR needs an exact ordered match, so chain [A,B,C] fails against expected [A,B] and [B,A]
     * fails against [A,B]. Other types only need every expected hash somewhere in the chain, so
     * [A,B,C] passes against [C,A], and any chain passes an empty expected list.
     */
    public static boolean matchesHashes(List<CertificateChainEntry> chain, List<String> expectedHashes,
            TlsEndpointType tlsEndpointType) {
        if (tlsEndpointType == TlsEndpointType.VENDOR) {
            // Validate whole certificate chain for TlsEndpointType.VENDOR
            if (chain.size() != expectedHashes.size()) {
                return false;
            }
            for (int i = 0; i < chain.size(); i++) {
                String expectedSpkiHashBase64 = expectedHashes.get(i);
                String pinnedSpkiHashBase64 = chain.get(i).spkiHash;
                if (!expectedSpkiHashBase64.equals(pinnedSpkiHashBase64)) {
                    return false;
                }
            }
            return true;
        } else { // for other TlsEndpointTypes the chain only has to contain every expected hash
            List<String> spkiHashBase64List = new ArrayList<>();
            for (CertificateChainEntry certificateChainEntry : chain) {
                spkiHashBase64List.add(certificateChainEntry.spkiHash);
            }
            return spkiHashBase64List.containsAll(expectedHashes);
        }
    }
}
