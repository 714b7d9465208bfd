package com.peltara.safebrowsingcore;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * Immutable value type: a blacklisted domain of the safe browsing config and what to do with it.
 */
public abstract class BlacklistedURLCategory {

    public static BlacklistedURLCategory create(String domain, URLReportingReason reason, URLDeviceResponse response,
                                                String policyGuid, Long endUserNotificationTimeout) {
        return new BlacklistedUrlCategoryValue(domain, reason, response, policyGuid, endUserNotificationTimeout);
    }

    public abstract String getDomain();

    public abstract URLReportingReason getReason();

    public abstract URLDeviceResponse getResponse();

    public abstract String getPolicyGuid();

    public abstract Long getEndUserNotificationTimeout();
}
