/*
 * Picks one HTTP endpoint and one HTTPS endpoint at random from a MitmConfig. It uses either the
 * SecureRandom passed in or one created by the no-argument constructor, and returns the pair as a
 * two-element read-only list.
 */
package com.peltara.networksecurity.deviceconfig;

import android.annotation.SuppressLint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EndpointSelector {
    public static final Logger logger = LoggerFactory.getLogger(EndpointSelector.class);

    public final SecureRandom random;

    /**
     * Silences the Android lint check named TrulyRandom for the default SecureRandom created here.
     */
    @SuppressLint("TrulyRandom")
    public EndpointSelector() {
        this(new SecureRandom());
    }

    public EndpointSelector(SecureRandom random) {
        this.random = random;
    }

    /**
     * Picks one random HTTP endpoint and one random HTTPS endpoint from the config.
     *
     * @param mitmConfig a valid config
     * @return an unmodifiable list with the HTTP endpoint followed by the HTTPS endpoint
     */
    public final List<MitmEndpoint> selectEndpoints(MitmConfig mitmConfig) {
        List<MitmEndpoint> endpoints = new ArrayList<>();
        List<HttpEndpoint> httpEndpoints = mitmConfig.getHttpEndpoints();
        List<HttpsEndpoint> httpsEndpoints = mitmConfig.getHttpsEndpoints();
        // nextInt(size) yields an index from 0 to size-1, for example 0, 1 or 2 for three
        // endpoints. An empty list makes nextInt throw IllegalArgumentException, so the config
        // must first pass MitmConfigValidator, which rejects empty endpoint lists.
        HttpEndpoint selectedHttpEndpoint = httpEndpoints.get(
                random.nextInt(httpEndpoints.size())
        );
        HttpsEndpoint selectedHttpsEndpoint = httpsEndpoints.get(
                random.nextInt(httpsEndpoints.size())
        );

        logger.debug("Network Security choose HTTP endpoint: {}", selectedHttpEndpoint);
        logger.debug("Network Security choose HTTPS endpoint: {}", selectedHttpsEndpoint);
        endpoints.add(selectedHttpEndpoint);
        endpoints.add(selectedHttpsEndpoint);

        return Collections.unmodifiableList(endpoints);
    }
}
