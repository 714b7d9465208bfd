package com.peltara.networksecurity.analysis;

import com.peltara.bluffdale.enums.AnomalousProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * We are seemingly connecting to the *intended* site, now check to see if its the Lookout template
 * page, otherwise check the site contents to see if it has been modified
 */
public final class LinkProfileCheck implements AnalysisCheck {
    public final Logger logger = LoggerFactory.getLogger(LinkProfileCheck.class);

    /**
     * This runs for every scheme except exactly "https", while the other checks skip exactly
     * "http".
     */
    @Override
    public boolean shouldSkip(CheckContext context) {
        return "https".equals(context.endpoint.getScheme());
    }

    @Override
    public Set<AnomalousProperties> analyze(CheckContext context) {
        logger.debug("About to do link profile check");

        // "***" disables the whole check, including the link comparisons below.
        if ("***".equals(context.endpoint.getContentHash())) {
            logger.debug("No verification selected for {}, skipping", context.endpoint.getUrl());
            return emptyResult;
        }

        // Lowercase the body for case-insensitive comparisons
        String origText = context.probeResult.body.toLowerCase(Locale.US);

        // The marker is written in lowercase because the body has been lowercased. A page without
        // it reports no anomaly at all.
        if (!origText.contains("lookout mobile security")) {
            logger.error("Received unexpected content [" + context.probeResult.redirectUrl + "] " +
                "skipping check...for url: " + context.probeResult.probedUrl);
            // Not the expected page, so the remaining checks are skipped
            return emptyResult;
        }

        Set<AnomalousProperties> probedUrls = new HashSet<>();

        probedUrls.addAll(isModifiedContent(context));

        final String detectedHash = context.probeResult.contentHash;
        final String contentHash = context.endpoint.getContentHash();
        // The content hash never changes the result. Only the link comparisons add LINK_PROFILE.
        if (!contentHash.equals(detectedHash)) {
            // A content hash mismatch is only logged
            logger.debug("Failed to pass content hash check"
                    + ", expected {}, got {}"
                    + ", in url {}, redirectUrl {}, endpoint {}",
                contentHash, detectedHash,
                context.probeResult.probedUrl, context.probeResult.redirectUrl, context.endpoint);
        }
        return probedUrls;
    }

    // Checks the body against the expected urls when given, else the number of HTTPS links
    private Set<AnomalousProperties> isModifiedContent(CheckContext context) {
        Set<AnomalousProperties> results;
        // A non-empty list of expected URLs takes precedence, and only then is the HTTPS link
        // count ignored.
        if (!context.endpoint.getExpectedUrls().isEmpty()) {
            results = new AnomalyNotFoundForGivenURLs().getProbedUrls(context);
        } else {
            results = new AnomalyForEndpoint().getProbedUrls(context);
        }
        return results;
    }

    private interface DetectAnomaly {
        Set<AnomalousProperties> getProbedUrls(CheckContext context);
    }

    // Now endpoints specified with known NUMBER of HTTPS links
    private final class AnomalyForEndpoint implements DetectAnomaly {

        @Override
        public Set<AnomalousProperties> getProbedUrls(CheckContext context) {
            int receivedLinkTlsCount = context.probeResult.httpsLinkCount;
            Set<AnomalousProperties> probedUrls = new HashSet<>();

            int expectedLinkTlsCount = context.endpoint.getNumHttpsLinks();
            // The counts must be exactly equal. Expecting 3 and getting 4 is flagged just like
            // getting 2.
            if (expectedLinkTlsCount != receivedLinkTlsCount) {
                // we expected a known number of TLS links
                logger.debug("{}: expected {} https links, got {}", AnomalousProperties.LINK_PROFILE,
                        expectedLinkTlsCount, receivedLinkTlsCount);
                probedUrls.add(AnomalousProperties.LINK_PROFILE);
            }
            return probedUrls;
        }
    }

    // Now endpoints specified with known HTTP/HTTPS links
    private final class AnomalyNotFoundForGivenURLs implements DetectAnomaly {

        @Override
        public Set<AnomalousProperties> getProbedUrls(CheckContext context) {
            Set<AnomalousProperties> probedUrls = new HashSet<>();

            final List<String> expectedUrls = context.endpoint.getExpectedUrls();
            final String strippedHtml = context.probeResult.body.toLowerCase(Locale.US);

            // Check to see for each url, if it merits the result
            for (String expectedUrl : expectedUrls) {
                if (!strippedHtml.contains(expectedUrl.toLowerCase(Locale.US))) {
                    logger.debug("Failed to match expected urls: {}", AnomalousProperties.LINK_PROFILE);
                    logger.debug("{} was not found in body", expectedUrl);
                    probedUrls.add(AnomalousProperties.LINK_PROFILE);
                    return probedUrls;
                }
            }
            return probedUrls;
        }
    }
}
