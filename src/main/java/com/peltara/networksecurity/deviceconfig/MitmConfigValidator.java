/*
 * Decides whether a MitmConfig is usable by checking every HTTP endpoint first and then, only if
 * all of those pass, every HTTPS endpoint. Each list is scanned in order, and the scan stops at
 * the first bad endpoint. Each failure logs a warning naming the cause, and a final error logs the
 * whole config. Nothing is thrown for a bad config; the boolean result is the only outcome.
 */
package com.peltara.networksecurity.deviceconfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

public final class MitmConfigValidator {
    public final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * isValid calls this at most once per call, because the first failure ends all further
     * checking.
     */
    public final void reportInvalid(final String cause) {
        logger.warn("Invalid endpoint, " + cause);
    }

    public final boolean isValid(final MitmConfig config) {
        boolean valid = true; // Assume valid, and drop to false when we find issues

        if (config.getHttpEndpoints().isEmpty()) {
            valid = false;
            reportInvalid("http endpoint list is empty");
        } else {
            for (final HttpEndpoint endpoint : config.getHttpEndpoints()) {
                // StringUtils.isEmpty is true for both null and "", so a missing URL fails here
                // before the prefix check runs.
                if (StringUtils.isEmpty(endpoint.getUrl())) {
                    // no URL, not valid
                    valid = false;
                    reportInvalid("URL is empty");
                    break;
                }

                if (!StringUtils.startsWith(endpoint.getUrl(), "http://")) {
                    // URL doesn't start with "http://", this is not valid
                    valid = false;
                    reportInvalid("HTTPS url does not start with http://");
                    break;
                }

                if (StringUtils.isEmpty(endpoint.getContentHash())) {
                    valid = false;
                    reportInvalid("Content hash is empty");
                    break;
                }

                // An endpoint passes this rule if either check holds. numHttpsLinks 0 with no
                // expected URLs passes. numHttpsLinks -1 with expected URLs ["a", ""] fails,
                // because the empty entry clears validExpectedUrls.
                boolean validNumHttpsLinks = endpoint.getNumHttpsLinks() >= 0;
                // Expected urls count only when there is at least one and none of them is empty
                boolean validExpectedUrls = !endpoint.getExpectedUrls().isEmpty();
                for (final String url : endpoint.getExpectedUrls()) {
                    if (StringUtils.isEmpty(url)) {
                        validExpectedUrls = false;
                        // This break leaves only the expected-URL loop; checking of the current
                        // endpoint continues below.
                        break;
                    }
                }

                if (!validNumHttpsLinks && !validExpectedUrls) {
                    valid = false;
                    reportInvalid("Http endpoint has neither valid num links nor valid expected urls");
                    break;
                }
            }
        }

        // HTTPS endpoints are only checked once all HTTP endpoints passed
        if (valid) {
            if (config.getHttpsEndpoints().isEmpty()) {
                valid = false;
                reportInvalid("http endpoint list is empty");
            } else {
                for (final HttpsEndpoint endpoint : config.getHttpsEndpoints()) {
                    if (StringUtils.isEmpty(endpoint.getUrl())) {
                        // no URL, not valid
                        valid = false;
                        reportInvalid("URL is empty");
                        break;
                    }

                    if (!StringUtils.startsWith(endpoint.getUrl(), "https://")) {
                        // URL doesn't start with "https://", this is not valid
                        valid = false;
                        reportInvalid("HTTPS url does not start with https://");
                        break;
                    }

                    // An HTTPS endpoint must list at least one TLS version, one cipher suite and
                    // one hash; the first empty list found ends the scan.
                    if (endpoint.getTlsVersions().isEmpty()) {
                        valid = false;
                        reportInvalid("TlsVersion is empty w/ HTTPS scheme");
                        break;
                    }

                    if (endpoint.getAndroidTlsCipherSuites().isEmpty()) {
                        valid = false;
                        reportInvalid("AndroidTlsCipherSuite is empty w/ HTTPS scheme");
                        break;
                    }
                    if (endpoint.getHashes().isEmpty()) {
                        valid = false;
                        reportInvalid("Hashes are empty w/ HTTPS scheme");
                        break;
                    }
                }
            }
        }

        // This runs only after a failure, so a valid config produces no log output here.
        if (!valid) {
            logger.error("Invalid MITM Config " + config);
        }

        return valid;
    }
}
