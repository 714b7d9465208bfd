package com.peltara.networksecurity.network.captiveportal;

import java.net.HttpURLConnection;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import com.peltara.networksecurity.probing.ProbeConnectionResult;

public final class AppleCaptivePortalCheck extends UrlProbeCheck {
    public AppleCaptivePortalCheck() {
        super("http://captive.apple.com/");
    }

    /**
     * Checks whether the response matches the expected response of the probe: an HTTP 200 whose
     * body contains "Success" exactly twice.
     *
     * @param connectionResult The connection result
     * @return boolean
     */
    @Override
    public final boolean isCaptivePortalResponse(ProbeConnectionResult connectionResult) {
        // The count ignores case, so "success" or "SUCCESS" match too; three or more occurrences
        // fail just like none.
        boolean hasValidContent =
                StringUtils.countMatches(connectionResult.body.toLowerCase(Locale.US),
                        "Success".toLowerCase(Locale.US)) == 2;

        // Both a 200 status and exactly two matches are required.
        return connectionResult.responseCode == HttpURLConnection.HTTP_OK && hasValidContent;
    }
}
