/*
 * Runs a fixed list of checks against the latest probe response as one probe step. It takes the
 * last response and endpoint from the ProbeRunner and decides once whether the certificate chain
 * is whitelisted. It then builds one CheckContext and lets each check skip or add anomalies, which
 * end up in the runner's probedUrls set.
 */
package com.peltara.networksecurity.analysis;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.internal.ProbeRunner;
import com.peltara.networksecurity.internal.ProbeStep;
import com.peltara.networksecurity.probing.CertificateChainEntry;
import com.peltara.networksecurity.probing.ProbeConnectionResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AnalysisRunner implements ProbeStep {
    public final Logger logger = LoggerFactory.getLogger(AnalysisRunner.class);
    public final List<AnalysisCheck> checks;

    public AnalysisRunner(AnalysisCheck... checks) {
        // The order of the varargs here is the order in which the checks are called.
        this.checks = Collections.unmodifiableList(Arrays.asList(checks));
    }

    @Override
    @SuppressWarnings("LineLength")
    public boolean run(ProbeRunner probeRunner, MitmConfig config) {
        ProbeConnectionResult lastResponse = probeRunner.lastResponse;
        // A probe must have stored a response first, since every check reads its chain, body or
        // addresses.
        if (lastResponse == null) {
            throw new IllegalStateException("Must probe first before detection");
        }
        Set<AnomalousProperties> probedUrls = probeRunner.probedUrls;
        MitmEndpoint endpoint = probeRunner.endpoint;

        logger.debug("Calling check(s) for endpoint {}", endpoint);

        Set<AnomalousProperties> results = new HashSet<>();

        // One matching SPKI hash anywhere in the chain marks the whole chain whitelisted; checks
        // read this flag from the context when deciding whether to skip.
        boolean whitelisted = false;
        for (CertificateChainEntry certEntry : lastResponse.certChain) {
            if (config.getWhitelistCertificateSpkiHashes().contains(certEntry.spkiHash)) {
                logger.debug("Whitelisted certificate found, whole check won't be performed.");
                whitelisted = true;
                break;
            }
        }
        CheckContext context = new CheckContext(lastResponse, endpoint, whitelisted);
        for (AnalysisCheck check : checks) {
            if (check.shouldSkip(context)) {
                continue;
            }
            results.addAll(check.analyze(context));
        }
        probedUrls.addAll(Collections.unmodifiableSet(results));

        ProbeRunner.logger.debug("probedUrls now {}", probedUrls);

        return true;  // no failure cases
    }
}
