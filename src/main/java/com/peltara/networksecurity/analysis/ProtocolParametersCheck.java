package com.peltara.networksecurity.analysis;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.deviceconfig.TlsEndpointType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validate TLS version and ciphersuite(s).
 */
public final class ProtocolParametersCheck implements AnalysisCheck {
    public final Logger logger = LoggerFactory.getLogger(ProtocolParametersCheck.class);

    @Override
    public boolean shouldSkip(CheckContext context) {
        // Skip plain HTTP, TARGETED endpoints and whitelisted certificate chains.
        return "http".equals(context.endpoint.getScheme())
            || context.endpoint.getTlsEndpointType() == TlsEndpointType.TARGETED
            || context.whitelisted;
    }

    /**
     * Walks the allowed TLS protocols and cipher suites in order. A value is valid when the
     * negotiated one is met before any other allowed value that the client also offered.
     *
     * @param context the analysis context
     * @return the set
     */
    @Override
    public Set<AnomalousProperties> analyze(CheckContext context) {
        logger.debug("About to do protocol parameters check");

        Set<AnomalousProperties> probedUrls = new HashSet<>();

        List<String> expectedChainProtocols = context.endpoint.getTlsVersions();
        List<String> expectedChainCiphersuites = context.endpoint.getAndroidTlsCipherSuites();

        final String serverProtocol = context.probeResult.tlsProtocol;
        final String serverCipherSuite = context.probeResult.cipherSuite;

        // The protocols the client offered are read from sslLinks, and its offered cipher suites
        // from trustedHostnames.
        List<String> clientProtocols = context.probeResult.sslLinks;
        List<String> clientCiphersuites = context.probeResult.trustedHostnames;
        boolean protocolValid = false;
        boolean ciphersuiteValid = false;

        // A list of just "***" means no verification.
        // Otherwise the negotiated value must be the first allowed value the client offered.
        if (expectedChainProtocols.size() == 1 && expectedChainProtocols.contains("***")) {
            protocolValid = true;
        } else if (serverProtocol != null) {
            Set<String> clientProtocolsSet = new HashSet<>(clientProtocols);
            // Example: expected [TLSv1.3, TLSv1.2] and negotiated TLSv1.2. If the client offered
            // TLSv1.3 the check fails, because TLSv1.3 comes first. If the client offered only
            // TLSv1.2, the check passes. A negotiated value missing from the expected list also
            // fails. The negotiated value is compared ignoring case, but the lookup in the offered
            // set is exact.
            for (String curProtocol : expectedChainProtocols) {
                if (clientProtocolsSet.contains(curProtocol)
                    && !serverProtocol.equalsIgnoreCase(curProtocol)) {
                    // Hard fail! The protocol was indeed supported by the client
                    protocolValid = false;
                    break;
                }
                if (serverProtocol.equalsIgnoreCase(curProtocol)) {
                    protocolValid = true;
                    break;
                }
            }
        }

        // Cipher suites follow the same rules as protocols: "***" alone accepts anything, a null
        // negotiated value fails, and the first allowed suite the client offered must be the one
        // negotiated.
        if (expectedChainCiphersuites.size() == 1 && expectedChainCiphersuites.contains("***")) {
            ciphersuiteValid = true;
        } else if (serverCipherSuite != null) {
            final Set<String> clientCiphersuitesSet = new HashSet<>(clientCiphersuites);
            for (String curCiphersuite : expectedChainCiphersuites) {
                if (clientCiphersuitesSet.contains(curCiphersuite)
                    && !serverCipherSuite.equalsIgnoreCase(curCiphersuite)) {
                    // Hard fail! The ciphersuite was indeed supported by the client
                    ciphersuiteValid = false;
                    break;
                }
                if (serverCipherSuite.equalsIgnoreCase(curCiphersuite)) {
                    ciphersuiteValid = true;
                    break;
                }
            }
        }

        // If after all this, either the TLS protocol or ciphersuite is not ok, then fail the
        // parameter check
        if (!(protocolValid && ciphersuiteValid)) {
            probedUrls.add(AnomalousProperties.PROTOCOL_PARAMETERS);
            logger.debug("ProtocolParametersCheck failed: {} "
                    + "expectedChainProtocols: {}, expectedChainCiphersuites: {}",
                AnomalousProperties.PROTOCOL_PARAMETERS, expectedChainProtocols.toString(),
                expectedChainCiphersuites.toString());
        }

        probedUrls = Collections.unmodifiableSet(probedUrls);
        return probedUrls;
    }
}
