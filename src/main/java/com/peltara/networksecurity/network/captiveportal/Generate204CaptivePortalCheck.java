package com.peltara.networksecurity.network.captiveportal;

import java.net.HttpURLConnection;

import org.apache.commons.lang3.StringUtils;

import com.peltara.networksecurity.probing.ProbeConnectionResult;

/**
 * Probes http://connectivitycheck.android.com/generate_204, expecting to receive an HTTP 204
 * response.
 *
 * @see #isCaptivePortalResponse(ProbeConnectionResult)
 */
public final class Generate204CaptivePortalCheck extends UrlProbeCheck {

    public Generate204CaptivePortalCheck() {
        super("http://connectivitycheck.android.com/generate_204");
    }

    /**
     * Checks whether the response matches the expected response of the probe.
     *
     * The check verifies whether the response contains no content and contains a status code
     * 204.
     *
     * @param connectionResult The connection result
     * @return boolean
     */
    @Override
    public final boolean isCaptivePortalResponse(ProbeConnectionResult connectionResult) {
        // StringUtils.isEmpty treats null and "" alike, so a missing body counts as empty.
        final boolean responseIsEmpty = StringUtils.isEmpty(connectionResult.body);
        // Any other outcome, such as 200 with an empty body or 204 with content, returns false.
        return connectionResult.responseCode == HttpURLConnection.HTTP_NO_CONTENT && responseIsEmpty;
    }
}
