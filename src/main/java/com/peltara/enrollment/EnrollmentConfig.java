package com.peltara.enrollment;

import java.util.Map;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public abstract class EnrollmentConfig {

    /**
     * The type of enrollment flow this client will use.
     */
    public enum EnrollmentType {
        ENTERPRISE, APP_DEFENSE_REGISTRAR, ON_DEVICE;
    }

    public enum DeviceConflictPolicy {
        ALWAYS_REPLACE("always_replace"),
        REPLACE_UNLESS_ACTIVATED("replace_unless_activated");

        /**
         * builder() reads this field on every call, so each new builder starts with ALWAYS_REPLACE
         * unless deviceConflictPolicy is set afterwards.
         */
        public static DeviceConflictPolicy DEFAULT_DEVICE_CONFLICT_POLICY = ALWAYS_REPLACE;
        public final String value;
        DeviceConflictPolicy(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the lowercase value string, e.g. "replace_unless_activated" rather than the
            // constant name. EnrollmentConfigValue.toString prints this form.
            return this.value;
        }
    }
    // Directly from builder
    public abstract EnrollmentType getEnrollmentType();
    public abstract boolean getSkipDiscoverySignatureVerification();
    public abstract String getApiKey();
    public abstract String getAppName();
    public abstract String getAppVersion();
    public abstract DeviceConflictPolicy getDeviceConflictPolicy();
    public abstract String getSdkVersion();
    public abstract String getExternalIdentifier();
    public abstract Map<String, String> getAdditionalIdentifiers();
    public abstract EnrollmentListener getEnrollmentListener();
    public abstract boolean isWorkProfile();

    /**
     * Indicates whether a dual enrollment is required.
     */
    public abstract boolean getDualEnrollmentRequired();

    /**
     * Creates a builder for this class.
     */
    public static Builder builder() {
        // Presets two of the three boolean flags the value builder tracks in initBits, plus the
        // conflict policy. enrollmentType, appName, appVersion and workProfile must still be set
        // before build() succeeds.
        return new EnrollmentConfigValue.EnrollmentConfigValueBuilder()
                .skipDiscoverySignatureVerification(false)
                .dualEnrollmentRequired(false)
                .deviceConflictPolicy(DeviceConflictPolicy.DEFAULT_DEVICE_CONFLICT_POLICY);
    }

    /**
     * Setters return the builder so calls can be chained. Only the value builder enforces which
     * properties are required.
     */
    public abstract static class Builder {
        /**
         * type of enrollment to be used.
         */
        public abstract Builder enrollmentType(EnrollmentType enrollmentType);

        public abstract Builder apiKey(String apiKey);

        /**
         * whether the enrolment request skips the discovery signature check.
         */
        public abstract Builder skipDiscoverySignatureVerification(boolean skipDiscoverySignatureVerification);

        /**
         * An app name.
         */
        public abstract Builder appName(String appName);

        /**
         * An app version.
         */
        public abstract Builder appVersion(String appVersion);

        public abstract Builder deviceConflictPolicy(DeviceConflictPolicy deviceConflictPolicy);

        public abstract Builder sdkVersion(String sdkVersion);

        public abstract Builder externalIdentifier(String externalIdentifier);

        public abstract Builder additionalIdentifiers(Map additionalIdentifiers);

        public abstract Builder enrollmentListener(EnrollmentListener enrollmentListener);

        /**
         * True if the SDK is running in a work profile, false otherwise.
         */
        public abstract Builder workProfile(boolean workProfile);

        /**
         * Indicates whether a dual enrollment is required.
         */
        public abstract Builder dualEnrollmentRequired(boolean dualEnrollmentRequired);

        /**
         * Throws IllegalStateException that names every required property not yet set.
         */
        public abstract EnrollmentConfig build();
    }
}
