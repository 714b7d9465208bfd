package com.peltara.sdkcoresecurity;

import com.peltara.sdkcoresecurity.internal.SdkMode;

import java.util.Map;

/**
 * The core-security settings the app hands to the SDK: the identifier the device registers
 * under, the backend region, the registration retry rule and the mode the SDK operates in.
 */
public final class SdkCoreSecurityConfig {
    private final String externalIdentifier;
    private final SdkRegistrationRetryConfig sdkRegistrationRetryConfig;
    private final SdkCoreSecurity.SdkRegion sdkRegion;
    private final Map<String, String> additionalIdentifiers;
    private final SdkMode operationalMode;

    private SdkCoreSecurityConfig(Builder builder) {
        this.externalIdentifier = builder.externalIdentifier;
        this.sdkRegistrationRetryConfig = builder.sdkRegistrationRetryConfig;
        this.sdkRegion = builder.sdkRegion;
        this.additionalIdentifiers = builder.additionalIdentifiers;
        this.operationalMode = builder.operationalMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public SdkRegistrationRetryConfig getSdkRegistrationRetryConfig() {
        return sdkRegistrationRetryConfig;
    }

    public SdkCoreSecurity.SdkRegion getSdkRegion() {
        return sdkRegion;
    }

    public Map<String, String> getAdditionalIdentifiers() {
        return additionalIdentifiers;
    }

    public SdkMode getOperationalMode() {
        return operationalMode;
    }

    public static final class Builder {
        private String externalIdentifier;
        private SdkRegistrationRetryConfig sdkRegistrationRetryConfig =
                SdkRegistrationRetryConfig.builder().build();
        private SdkCoreSecurity.SdkRegion sdkRegion = SdkCoreSecurity.SdkRegion.US;
        private Map<String, String> additionalIdentifiers;
        /** The mode of the app-defense registrar enrolment the SDK's entry uses (a guess). */
        private SdkMode operationalMode = SdkMode.APP_DEFENSE;

        public Builder externalIdentifier(String externalIdentifier) {
            this.externalIdentifier = externalIdentifier;
            return this;
        }

        public Builder sdkRegistrationRetryConfig(SdkRegistrationRetryConfig sdkRegistrationRetryConfig) {
            this.sdkRegistrationRetryConfig = sdkRegistrationRetryConfig;
            return this;
        }

        public Builder sdkRegion(SdkCoreSecurity.SdkRegion sdkRegion) {
            this.sdkRegion = sdkRegion;
            return this;
        }

        public Builder operationalMode(SdkMode operationalMode) {
            this.operationalMode = operationalMode;
            return this;
        }

        public SdkCoreSecurityConfig build() {
            return new SdkCoreSecurityConfig(this);
        }
    }
}
