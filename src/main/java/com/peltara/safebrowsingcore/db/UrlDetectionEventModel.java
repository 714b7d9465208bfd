package com.peltara.safebrowsingcore.db;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.Date;

/**
 *  Model class for saving URL detection event in database
 *
 */
public abstract class UrlDetectionEventModel {
    /**
     * On built instances these first five getters are never null; the rest may be.
     */
    public abstract String getDetectionUrl();
    public abstract URLReportingReason getUrlReportingReason();
    public abstract URLDeviceResponse getUrlDeviceResponse();
    public abstract Date getDetectedAt();
    public abstract Boolean getSubmittedForReview();
    public abstract String getPolicyGuid();
    public abstract String getThreatGuid();
    public abstract String getSeverity();
    public abstract Double getReputationScore();
    public abstract String getCustomerDenyListFeedGuid();

    /**
     * Gets builder.
     *
     * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
     */
    public static Builder builder() {
        // The detection time is taken when builder() is called, not when build() runs. URL,
        // reporting reason and device response must still be set or build() throws.
        return new AutoValueUrlDetectionEventModel.Builder()
                // defaults: not submitted for review, detected now
                .submittedForReview(false)
                .detectedAt(new Date());
    }

    /**
     * Gets builder.
     *
     * @param model The model to get the builder from
     * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
     */
    public static Builder builder(UrlDetectionEventModel model) {
        // Copies every field except reputationScore and customerDenyListFeedGuid, which stay null
        // in the new builder.
        return new AutoValueUrlDetectionEventModel.Builder()
                .detectionUrl(model.getDetectionUrl())
                .detectedAt(model.getDetectedAt())
                .urlReportingReason(model.getUrlReportingReason())
                .urlDeviceResponse(model.getUrlDeviceResponse())
                .submittedForReview(model.getSubmittedForReview())
                .policyGuid(model.getPolicyGuid())
                .threatGuid(model.getThreatGuid())
                .severity(model.getSeverity());
    }

    /**
     * Setting a required property to null throws NullPointerException at once; build() throws
     * IllegalStateException for any required property never set.
     */
    public static abstract class Builder {

        /**
         * Sets the detection url.
         *
         * @param url The url
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder detectionUrl(String url);

        /**
         * Sets the URL reporting reason.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder urlReportingReason(URLReportingReason reason);

        /**
         * Sets the URL device response.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder urlDeviceResponse(URLDeviceResponse response);

        /**
         * Sets the detected Date.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder detectedAt(Date detectedAt);

        /**
         * Sets whether the URL was submitted for review.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder submittedForReview(Boolean submittedForReview);

        /**
         * Sets the policy that caused the URL detection.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder policyGuid(String policyGuid);

        /**
         * Sets the threatGuid.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder threatGuid(String threatGuid);

        /**
         * Sets the Severity.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder severity(String severity);

        /**
         * Sets the reputationScore.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder reputationScore(Double reputationScore);

        /**
         * Sets the customerDenyListFeedGuid
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel.Builder}
         */
        public abstract Builder customerDenyListFeedGuid(String customerDenyListFeedGuid);

        /**
         * Gets UrlDetectionEventModel.
         *
         * @return {@link com.peltara.safebrowsingcore.db.UrlDetectionEventModel}
         */
        public abstract UrlDetectionEventModel build();
    }

}
