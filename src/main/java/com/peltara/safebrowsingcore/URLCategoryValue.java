/*
 * Holds one URL category verdict as an immutable value: a category id, a reporting reason, a
 * device response, a policy GUID and an optional notification timeout. The constructor rejects a
 * null response and accepts null for every other object field. For that reason equals and hashCode
 * compare and hash response directly and guard each other object field against null.
 */
package com.peltara.safebrowsingcore;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * Immutable URLCategory value.
 */
public final class URLCategoryValue extends URLCategory {

    public final long categoryId;
    public final URLReportingReason reason;
    public final URLDeviceResponse response;
    public final String policyGuid;
    /**
     * May be null, and equals and hashCode treat null as a distinct value.
     */
    public final Long endUserNotificationTimeout;

    public URLCategoryValue(long categoryId, URLReportingReason reason, URLDeviceResponse response,
                            String policyGuid, Long endUserNotificationTimeout) {
        this.categoryId = categoryId;
        this.reason = reason;
        // response is the only argument that is checked, and it is checked before any field
        // depends on it.
        if (response == null) {
            throw new NullPointerException("Null response");
        }
        this.response = response;
        this.policyGuid = policyGuid;
        this.endUserNotificationTimeout = endUserNotificationTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any URLCategory and reads the other object through its getters, so a different
        // URLCategory implementation with equal getter results compares equal.
        if (obj instanceof URLCategory) {
            URLCategory that = (URLCategory) obj;
            return this.categoryId == that.getCategoryId() &&
                    (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()))
                    && this.response.equals(that.getResponse())
                    && (this.policyGuid == null ? that.getPolicyGuid() == null : this.policyGuid.equals(that.getPolicyGuid()))
                    && (this.endUserNotificationTimeout == null ? that.getEndUserNotificationTimeout() == null : this.endUserNotificationTimeout.equals(that.getEndUserNotificationTimeout()));
        }
        return false;
    }

    @Override
    public final long getCategoryId() {
        return categoryId;
    }

    @Override
    public final Long getEndUserNotificationTimeout() {
        return endUserNotificationTimeout;
    }

    @Override
    public final String getPolicyGuid() {
        return policyGuid;
    }

    @Override
    public final URLReportingReason getReason() {
        return reason;
    }

    @Override
    public final URLDeviceResponse getResponse() {
        return response;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 1000003 before each xor,
        // and a null field adds 0.
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by xoring its high and low halves; for example, 0x100000002
        // gives 1 ^ 2 = 3.
        h ^= (int) ((categoryId >>> 32) ^ categoryId);
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003;
        h ^= response.hashCode();
        h *= 1000003;
        h ^= (policyGuid == null) ? 0 : policyGuid.hashCode();
        h *= 1000003;
        h ^= (endUserNotificationTimeout == null) ? 0 : endUserNotificationTimeout.hashCode();
        return h;
    }

    /**
     * Prints all five fields, and null ones appear as the text null.
     */
    @Override
    public final String toString() {
        return "URLCategory{categoryId=" + categoryId + ", reason=" + reason + ", response=" + response
                + ", policyGuid=" + policyGuid
                + ", endUserNotificationTimeout=" + endUserNotificationTimeout + "}";
    }

}
