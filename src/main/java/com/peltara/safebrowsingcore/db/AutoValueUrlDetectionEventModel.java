/*
 * Holds one URL detection event in immutable fields and gives it value semantics: equals and
 * hashCode cover all ten fields, and toString lists them. Instances are made through the nested
 * Builder. Its setters for the five required properties (URL, reporting reason, device response,
 * detection time, review flag) reject null at once. Its build throws IllegalStateException naming
 * every required property still unset. The other five properties are optional and may stay null,
 * and equals, hashCode and toString treat null for them as an ordinary value.
 */
package com.peltara.safebrowsingcore.db;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.Date;

/**
 * Immutable value implementation of {@link UrlDetectionEventModel}.
 */
public final class AutoValueUrlDetectionEventModel extends UrlDetectionEventModel {
    /**
     * detectionUrl through submittedForReview are required: build calls the constructor only when
     * all five are non-null, and equals and hashCode dereference them without a null check.
     */
    public final String detectionUrl;
    public final URLReportingReason urlReportingReason;
    public final URLDeviceResponse urlDeviceResponse;
    public final Date detectedAt;
    public final Boolean submittedForReview;
    /**
     * policyGuid through customerDenyListFeedGuid are optional and may be null.
     */
    public final String policyGuid;
    public final String threatGuid;
    public final String severity;
    public final Double reputationScore;
    public final String customerDenyListFeedGuid;

    /**
     * The constructor copies its arguments as given and checks nothing; the checks for required
     * properties live in Builder.build.
     */
    public AutoValueUrlDetectionEventModel(String detectionUrl, URLReportingReason urlReportingReason,
            URLDeviceResponse urlDeviceResponse, Date detectedAt, Boolean submittedForReview, String policyGuid,
            String threatGuid, String severity, Double reputationScore, String customerDenyListFeedGuid) {
        this.detectionUrl = detectionUrl;
        this.urlReportingReason = urlReportingReason;
        this.urlDeviceResponse = urlDeviceResponse;
        this.detectedAt = detectedAt;
        this.submittedForReview = submittedForReview;
        this.policyGuid = policyGuid;
        this.threatGuid = threatGuid;
        this.severity = severity;
        this.reputationScore = reputationScore;
        this.customerDenyListFeedGuid = customerDenyListFeedGuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, and the other object is read through its
        // getters. So an instance can equal any UrlDetectionEventModel subclass that reports the
        // same ten values.
        if (o instanceof UrlDetectionEventModel) {
            UrlDetectionEventModel that = (UrlDetectionEventModel) o;
            // Required fields are compared directly. Each optional field counts as equal when both
            // sides are null or when equals holds.
            return detectionUrl.equals(that.getDetectionUrl())
                    && urlReportingReason.equals(that.getUrlReportingReason())
                    && urlDeviceResponse.equals(that.getUrlDeviceResponse())
                    && detectedAt.equals(that.getDetectedAt())
                    && submittedForReview.equals(that.getSubmittedForReview())
                    && (policyGuid == null ? that.getPolicyGuid() == null : policyGuid.equals(that.getPolicyGuid()))
                    && (threatGuid == null ? that.getThreatGuid() == null : threatGuid.equals(that.getThreatGuid()))
                    && (severity == null ? that.getSeverity() == null : severity.equals(that.getSeverity()))
                    && (reputationScore == null ? that.getReputationScore() == null
                            : reputationScore.equals(that.getReputationScore()))
                    && (customerDenyListFeedGuid == null ? that.getCustomerDenyListFeedGuid() == null
                            : customerDenyListFeedGuid.equals(that.getCustomerDenyListFeedGuid()));
        }
        return false;
    }

    @Override
    public final String getCustomerDenyListFeedGuid() {
        return customerDenyListFeedGuid;
    }

    @Override
    public final Date getDetectedAt() {
        return detectedAt;
    }

    @Override
    public final String getDetectionUrl() {
        return detectionUrl;
    }

    @Override
    public final String getPolicyGuid() {
        return policyGuid;
    }

    @Override
    public final Double getReputationScore() {
        return reputationScore;
    }

    @Override
    public final String getSeverity() {
        return severity;
    }

    @Override
    public final Boolean getSubmittedForReview() {
        return submittedForReview;
    }

    @Override
    public final String getThreatGuid() {
        return threatGuid;
    }

    @Override
    public final URLDeviceResponse getUrlDeviceResponse() {
        return urlDeviceResponse;
    }

    @Override
    public final URLReportingReason getUrlReportingReason() {
        return urlReportingReason;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in the
        // same order as equals. A null optional field contributes 0, and int overflow simply
        // wraps. Starting from 1, the first step gives 1000003 XOR detectionUrl.hashCode().
        // Because equal objects hash the same fields the same way, they get equal hash codes.
        int h = 1;
        h *= 1000003;
        h ^= detectionUrl.hashCode();
        h *= 1000003;
        h ^= urlReportingReason.hashCode();
        h *= 1000003;
        h ^= urlDeviceResponse.hashCode();
        h *= 1000003;
        h ^= detectedAt.hashCode();
        h *= 1000003;
        h ^= submittedForReview.hashCode();
        h *= 1000003;
        h ^= (policyGuid == null) ? 0 : policyGuid.hashCode();
        h *= 1000003;
        h ^= (threatGuid == null) ? 0 : threatGuid.hashCode();
        h *= 1000003;
        h ^= (severity == null) ? 0 : severity.hashCode();
        h *= 1000003;
        h ^= (reputationScore == null) ? 0 : reputationScore.hashCode();
        h *= 1000003;
        h ^= (customerDenyListFeedGuid == null) ? 0 : customerDenyListFeedGuid.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The text is prefixed with UrlDetectionEventModel rather than this class's name, and null
        // optional fields print as null.
        return "UrlDetectionEventModel{detectionUrl=" + detectionUrl + ", urlReportingReason=" + urlReportingReason
                + ", urlDeviceResponse=" + urlDeviceResponse + ", detectedAt=" + detectedAt
                + ", submittedForReview=" + submittedForReview + ", policyGuid=" + policyGuid
                + ", threatGuid=" + threatGuid + ", severity=" + severity + ", reputationScore=" + reputationScore
                + ", customerDenyListFeedGuid=" + customerDenyListFeedGuid + "}";
    }

    /**
     * This builder is mutable and its fields are public, so code can assign them directly without
     * the setters' null checks. For the required fields, build then reports any value left null.
     */
    public static final class Builder extends UrlDetectionEventModel.Builder {
        public String detectionUrl;
        public URLReportingReason urlReportingReason;
        public URLDeviceResponse urlDeviceResponse;
        public Date detectedAt;
        public Boolean submittedForReview;
        public String policyGuid;
        public String threatGuid;
        public String severity;
        public Double reputationScore;
        public String customerDenyListFeedGuid;

        @Override
        public final UrlDetectionEventModel build() {
            // An instance is returned only when all five required fields are set. Optional fields
            // pass through whatever they hold, including null.
            if (detectionUrl != null && urlReportingReason != null && urlDeviceResponse != null
                    && detectedAt != null && submittedForReview != null) {
                return new AutoValueUrlDetectionEventModel(detectionUrl, urlReportingReason, urlDeviceResponse,
                        detectedAt, submittedForReview, policyGuid, threatGuid, severity, reputationScore,
                        customerDenyListFeedGuid);
            }
            // Each missing required property appends a space and its name, so the message lists
            // all of them at once. With detectionUrl and detectedAt unset it reads "Missing
            // required properties: detectionUrl detectedAt".
            StringBuilder missing = new StringBuilder();
            if (detectionUrl == null) {
                missing.append(" detectionUrl");
            }
            if (urlReportingReason == null) {
                missing.append(" urlReportingReason");
            }
            if (urlDeviceResponse == null) {
                missing.append(" urlDeviceResponse");
            }
            if (detectedAt == null) {
                missing.append(" detectedAt");
            }
            if (submittedForReview == null) {
                missing.append(" submittedForReview");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public final UrlDetectionEventModel.Builder customerDenyListFeedGuid(String customerDenyListFeedGuid) {
            this.customerDenyListFeedGuid = customerDenyListFeedGuid;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder detectedAt(Date detectedAt) {
            // Required setters throw NullPointerException on null right away, so a bad value fails
            // at the call that supplies it rather than later in build.
            if (detectedAt == null) {
                throw new NullPointerException("Null detectedAt");
            }
            this.detectedAt = detectedAt;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder detectionUrl(String detectionUrl) {
            if (detectionUrl == null) {
                throw new NullPointerException("Null detectionUrl");
            }
            this.detectionUrl = detectionUrl;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder policyGuid(String policyGuid) {
            this.policyGuid = policyGuid;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder reputationScore(Double reputationScore) {
            this.reputationScore = reputationScore;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder severity(String severity) {
            this.severity = severity;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder submittedForReview(Boolean submittedForReview) {
            if (submittedForReview == null) {
                throw new NullPointerException("Null submittedForReview");
            }
            this.submittedForReview = submittedForReview;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder threatGuid(String threatGuid) {
            this.threatGuid = threatGuid;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder urlDeviceResponse(URLDeviceResponse urlDeviceResponse) {
            if (urlDeviceResponse == null) {
                throw new NullPointerException("Null urlDeviceResponse");
            }
            this.urlDeviceResponse = urlDeviceResponse;
            return this;
        }

        @Override
        public final UrlDetectionEventModel.Builder urlReportingReason(URLReportingReason urlReportingReason) {
            if (urlReportingReason == null) {
                throw new NullPointerException("Null urlReportingReason");
            }
            this.urlReportingReason = urlReportingReason;
            return this;
        }
    }
}
