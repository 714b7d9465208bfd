package com.peltara.safebrowsingcore;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * Immutable value type: a URL category of the safe browsing config and what to do with it.
 */
public abstract class URLCategory {

    public static URLCategory create(long categoryId, URLReportingReason reason, URLDeviceResponse response,
                                     String policyGuid, Long endUserNotificationTimeout) {
        return new URLCategoryValue(categoryId, reason, response, policyGuid, endUserNotificationTimeout);
    }

    public abstract long getCategoryId();

    public abstract Long getEndUserNotificationTimeout();

    public abstract String getPolicyGuid();

    public abstract URLReportingReason getReason();

    public abstract URLDeviceResponse getResponse();
}
