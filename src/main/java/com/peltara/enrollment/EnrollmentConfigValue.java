/*
 * Holds one immutable enrollment configuration and builds it through a builder that enforces which
 * properties must be given. EnrollmentConfig.builder() creates an EnrollmentConfigValueBuilder
 * with defaults already applied, and the caller chains setters on it. build() then either copies
 * every builder field into a new EnrollmentConfigValue or throws IllegalStateException naming what
 * is absent. Getters return the stored fields as they are, and equals and hashCode cover all
 * twelve properties, so two configs built from the same inputs match.
 */
package com.peltara.enrollment;

import java.util.Map;

public final class EnrollmentConfigValue extends EnrollmentConfig {
    public final EnrollmentType enrollmentType;
    public final boolean skipDiscoverySignatureVerification;
    public final String apiKey;
    public final String appName;
    public final String appVersion;
    public final DeviceConflictPolicy deviceConflictPolicy;
    public final String sdkVersion;
    public final String externalIdentifier;
    /**
     * Stored as the same reference the builder received, and getAdditionalIdentifiers returns that
     * map under the Map<String, String> type, so later changes to the caller's map show through
     * this config.
     */
    public final Map additionalIdentifiers;
    public final EnrollmentListener enrollmentListener;
    public final boolean workProfile;
    public final boolean dualEnrollmentRequired;

    /**
     * Performs no checks of its own. equals and hashCode dereference enrollmentType, appName and
     * appVersion, and those three are non-null only when the instance comes from
     * EnrollmentConfigValueBuilder.build().
     */
    public EnrollmentConfigValue(
            EnrollmentType enrollmentType,
            boolean skipDiscoverySignatureVerification,
            String apiKey,
            String appName,
            String appVersion,
            DeviceConflictPolicy deviceConflictPolicy,
            String sdkVersion,
            String externalIdentifier,
            Map additionalIdentifiers,
            EnrollmentListener enrollmentListener,
            boolean workProfile,
            boolean dualEnrollmentRequired) {
        this.enrollmentType = enrollmentType;
        this.skipDiscoverySignatureVerification = skipDiscoverySignatureVerification;
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceConflictPolicy = deviceConflictPolicy;
        this.sdkVersion = sdkVersion;
        this.externalIdentifier = externalIdentifier;
        this.additionalIdentifiers = additionalIdentifiers;
        this.enrollmentListener = enrollmentListener;
        this.workProfile = workProfile;
        this.dualEnrollmentRequired = dualEnrollmentRequired;
    }

    @Override
    public EnrollmentType getEnrollmentType() {
        return this.enrollmentType;
    }

    @Override
    public boolean getSkipDiscoverySignatureVerification() {
        return this.skipDiscoverySignatureVerification;
    }

    @Override
    public String getApiKey() {
        return this.apiKey;
    }

    @Override
    public String getAppName() {
        return this.appName;
    }

    @Override
    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public DeviceConflictPolicy getDeviceConflictPolicy() {
        return this.deviceConflictPolicy;
    }

    @Override
    public String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getExternalIdentifier() {
        return this.externalIdentifier;
    }

    @Override
    public Map<String, String> getAdditionalIdentifiers() {
        return this.additionalIdentifiers;
    }

    @Override
    public EnrollmentListener getEnrollmentListener() { return enrollmentListener; }

    @Override
    public boolean isWorkProfile() {
        return workProfile;
    }

    @Override
    public boolean getDualEnrollmentRequired() { return dualEnrollmentRequired; }

    /**
     * Prints every property in declaration order, apiKey and both identifier fields included, and
     * renders the listener through its own toString.
     */
    public String toString() {
        return "EnrollmentConfig{enrollmentType=" + this.enrollmentType + ", skipDiscoverySignatureVerification=" + this.skipDiscoverySignatureVerification + ", apiKey=" + this.apiKey + ", appName=" + this.appName + ", appVersion=" + this.appVersion + ", deviceConflictPolicy=" + this.deviceConflictPolicy + ", sdkVersion=" + this.sdkVersion + ", externalIdentifier=" + this.externalIdentifier + ", additionalIdentifiers=" + this.additionalIdentifiers + ", enrollmentListener=" + enrollmentListener + ", workProfile=" + workProfile + ", dualEnrollmentRequired=" + dualEnrollmentRequired + "}";
    }

    /**
     * Accepts any EnrollmentConfig, not only this class, and reads the other side through its
     * getters. enrollmentType, appName and appVersion are compared without null guards, while the
     * other object fields count two nulls as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EnrollmentConfig)) {
            return false;
        } else {
            EnrollmentConfig that = (EnrollmentConfig)o;
            if (this.enrollmentType.equals(that.getEnrollmentType()) && this.skipDiscoverySignatureVerification == that.getSkipDiscoverySignatureVerification() && (this.apiKey != null ? this.apiKey.equals(that.getApiKey()) : that.getApiKey() == null) && this.appName.equals(that.getAppName()) && this.appVersion.equals(that.getAppVersion()) && (this.deviceConflictPolicy != null ? this.deviceConflictPolicy.equals(that.getDeviceConflictPolicy()) : that.getDeviceConflictPolicy() == null) && (this.sdkVersion != null ? this.sdkVersion.equals(that.getSdkVersion()) : that.getSdkVersion() == null) && (this.externalIdentifier != null ? this.externalIdentifier.equals(that.getExternalIdentifier()) : that.getExternalIdentifier() == null) && (this.additionalIdentifiers != null ? this.additionalIdentifiers.equals(that.getAdditionalIdentifiers()) : that.getAdditionalIdentifiers() == null) && ((this.enrollmentListener != null) ? this.enrollmentListener.equals(that.getEnrollmentListener()) : that.getEnrollmentListener() == null) && this.workProfile == that.isWorkProfile() && this.dualEnrollmentRequired == that.getDualEnrollmentRequired()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Folds the twelve properties in the same order equals compares them. At each step the running
     * value is multiplied by 1000003 and the field's hash is XOR-ed in, with null adding 0 and
     * booleans adding 1231 for true and 1237 for false; int overflow simply wraps. For example,
     * after the first multiply h is 1 * 1000003 = 1000003, and then the enrollmentType hash is
     * mixed in.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.enrollmentType.hashCode();
        h *= 1000003;
        h ^= this.skipDiscoverySignatureVerification ? 1231 : 1237;
        h *= 1000003;
        h ^= this.apiKey == null ? 0 : this.apiKey.hashCode();
        h *= 1000003;
        h ^= this.appName.hashCode();
        h *= 1000003;
        h ^= this.appVersion.hashCode();
        h *= 1000003;
        h ^= this.deviceConflictPolicy == null ? 0 : this.deviceConflictPolicy.hashCode();
        h *= 1000003;
        h ^= this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.externalIdentifier == null ? 0 : this.externalIdentifier.hashCode();
        h *= 1000003;
        h ^= this.additionalIdentifiers == null ? 0 : this.additionalIdentifiers.hashCode();
        h *= 1000003;
        h ^= this.enrollmentListener == null ? 0 : this.enrollmentListener.hashCode();
        h *= 1000003;
        h ^= this.workProfile ? 1231 : 1237;
        h *= 1000003;
        h ^= this.dualEnrollmentRequired ? 1231 : 1237;
        return h;
    }

    public static final class EnrollmentConfigValueBuilder extends Builder {
        public EnrollmentType enrollmentType;
        public boolean skipDiscoverySignatureVerification;
        public String apiKey;
        public String appName;
        public String appVersion;
        public DeviceConflictPolicy deviceConflictPolicy;
        public String sdkVersion;
        public String externalIdentifier;
        public Map additionalIdentifiers;
        public EnrollmentListener enrollmentListener;
        public boolean workProfile;
        public boolean dualEnrollmentRequired;
        /**
         * Records which of the three primitive booleans have been set, since a boolean field
         * cannot show absence the way null does: bit 1 is skipDiscoverySignatureVerification, bit
         * 2 is workProfile and bit 4 is dualEnrollmentRequired. EnrollmentConfig.builder() sets
         * bits 1 and 4, which gives 5, so a caller must still call workProfile(...) to reach 7.
         */
        public byte initBits;

        public EnrollmentConfigValueBuilder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a null enrollmentType fails here
         * rather than in build(). appName and appVersion behave the same way.
         */
        public Builder enrollmentType(EnrollmentType enrollmentType) {
            if (enrollmentType == null) {
                throw new NullPointerException("Null enrollmentType");
            } else {
                this.enrollmentType = enrollmentType;
                return this;
            }
        }

        public Builder skipDiscoverySignatureVerification(boolean skipDiscoverySignatureVerification) {
            this.skipDiscoverySignatureVerification = skipDiscoverySignatureVerification;
            this.initBits = (byte)(this.initBits | 1);
            return this;
        }

        /**
         * apiKey, deviceConflictPolicy, sdkVersion, externalIdentifier, additionalIdentifiers and
         * enrollmentListener all take null, and build() never checks them, so any of them may be
         * null in the resulting config.
         */
        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder appName(String appName) {
            if (appName == null) {
                throw new NullPointerException("Null appName");
            } else {
                this.appName = appName;
                return this;
            }
        }

        public Builder appVersion(String appVersion) {
            if (appVersion == null) {
                throw new NullPointerException("Null appVersion");
            } else {
                this.appVersion = appVersion;
                return this;
            }
        }

        public Builder workProfile(boolean workProfile) {
            this.workProfile = workProfile;
            this.initBits = (byte) (this.initBits | 2);
            return this;
        }

        public Builder dualEnrollmentRequired(boolean dualEnrollmentRequired) {
            this.dualEnrollmentRequired = dualEnrollmentRequired;
            this.initBits = (byte) (this.initBits | 4);
            return this;
        }

        /**
         * Passing null replaces the ALWAYS_REPLACE default that EnrollmentConfig.builder()
         * installs and leaves the config with no policy.
         */
        public Builder deviceConflictPolicy(DeviceConflictPolicy deviceConflictPolicy) {
            this.deviceConflictPolicy = deviceConflictPolicy;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder externalIdentifier(String externalIdentifier) {
            this.externalIdentifier = externalIdentifier;
            return this;
        }

        public Builder additionalIdentifiers(Map additionalIdentifiers) {
            this.additionalIdentifiers = additionalIdentifiers;
            return this;
        }

        public Builder enrollmentListener(EnrollmentListener enrollmentListener) {
            this.enrollmentListener = enrollmentListener;
            return this;
        }


        /**
         * Succeeds only when initBits is exactly 7 and the three required references are non-null.
         */
        public EnrollmentConfig build() {
            if (this.initBits == 7 && this.enrollmentType != null && this.appName != null && this.appVersion != null) {
                return new EnrollmentConfigValue(this.enrollmentType, this.skipDiscoverySignatureVerification, this.apiKey, this.appName, this.appVersion, this.deviceConflictPolicy, this.sdkVersion, this.externalIdentifier, this.additionalIdentifiers, this.enrollmentListener, this.workProfile, this.dualEnrollmentRequired);
            } else {
                // Lists every absent property, not just the first one, in a fixed order. For
                // example, a builder from EnrollmentConfig.builder() with only enrollmentType set
                // fails with "Missing required properties: appName appVersion workProfile".
                StringBuilder missing = new StringBuilder();
                if (this.enrollmentType == null) {
                    missing.append(" enrollmentType");
                }

                if ((this.initBits & 1) == 0) {
                    missing.append(" skipDiscoverySignatureVerification");
                }

                if (this.appName == null) {
                    missing.append(" appName");
                }

                if (this.appVersion == null) {
                    missing.append(" appVersion");
                }

                if ((this.initBits & 2) == 0) {
                    missing.append(" workProfile");
                }

                if ((this.initBits & 4) == 0) {
                    missing.append(" dualEnrollmentRequired");
                }

                throw new IllegalStateException("Missing required properties:" + missing);
            }
        }
    }
}
