package com.peltara.networksecurity.internal;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.probing.AbstractProbe;
import com.peltara.networksecurity.probing.ProbeConnectionResult;
import com.peltara.networksecurity.probing.ProbeResultConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class ProbeRunner {
    public final static Logger logger = LoggerFactory.getLogger(ProbeRunner.class);
    public final static int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);
    public final ProbeResultConverter client;
    /**
     * The anomalies the analysis steps found for the endpoint. Cleared by EndpointProbeStep at
     * the start of every run.
     */
    public final HashSet<AnomalousProperties> probedUrls = new HashSet<>();

    // Updated by EndpointProbeStep and probe()
    public MitmEndpoint endpoint;
    public ProbeConnectionResult lastResponse;

    public ProbeRunner(ProbeResultConverter client) {
        this.client = client;
    }

    /**
     * Runs the probe against the configured endpoint.
     *
     * @return true only if the probe got a 200 response
     */
    public final boolean probe(AbstractProbe probe) {
        // EndpointProbeStep must run first; it is the first step of every ProbePipeline.
        if (endpoint == null) {
            throw new IllegalStateException("Endpoint config must be provided before probing");
        }

        // Waits up to 5000 ms; the result stays in lastResponse for later steps even when it is
        // not 200.
        lastResponse = probe.probe(timeoutMillis);
        logger.debug("Network Security probe result: {}", lastResponse);
        int responseCode = lastResponse.responseCode;
        boolean isOkResponse = responseCode == HttpURLConnection.HTTP_OK;

        // -1 means no response code was received
        if (responseCode != -1 && !isOkResponse) {
            // Other 2xx and 5xx codes are logged at debug level; 1xx, 3xx and 4xx at error level
            // as permanent. Example: 404 is an error, 503 debug.
            if (responseCode >= 200 && (responseCode < 300 || responseCode >= 500)) {
                logger.debug("Network Security Encountered non-200 probing response code: {} to {}", responseCode, lastResponse.probedUrl);
            }
            else {
                logger.error("{} Encountered non-200 permanent probing response code: {} to {}",
                        "Network Security", responseCode, lastResponse.probedUrl);
            }
        }
        return isOkResponse;
    }
}
