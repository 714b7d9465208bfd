/*
 * Carries the outcome of one enrollment attempt as an immutable value made of ten nullable fields,
 * among them an errorType, tokens, device and tenant identifiers, a retry-after value and a
 * dual-enrollment code. EnrollmentResultValueBuilder gathers the fields through chained setters.
 * Its build() copies them into a new instance without checking any of them, so every field may be
 * null. equals and hashCode cover all ten fields, so results compare by content.
 */
package com.peltara.enrollment.internal;

import com.peltara.enrollment.EnrollmentConfig;

@SuppressWarnings("ImmutableEnumChecker")
public final class EnrollmentResultValue extends EnrollmentResult {
    public final ErrorType errorType;
    public final String keymasterToken;
    public final String deviceGuid;
    public final String tenantName;
    public final String tenantGuid;
    public final String accessToken;
    public final String refreshToken;
    public final String retryAfterValue;
    public final EnrollmentConfig.EnrollmentType enrollmentType;
    public final String dualEnrollmentCode;

    /**
     * Stores each argument as given, with no null checks, so fields never set on the builder
     * arrive here as null.
     */
    public EnrollmentResultValue(ErrorType errorType, String keymasterToken, String deviceGuid, String tenantName, String tenantGuid, String accessToken, String refreshToken, String retryAfterValue, EnrollmentConfig.EnrollmentType enrollmentType, String dualEnrollmentCode) {
        this.errorType = errorType;
        this.keymasterToken = keymasterToken;
        this.deviceGuid = deviceGuid;
        this.tenantName = tenantName;
        this.tenantGuid = tenantGuid;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.retryAfterValue = retryAfterValue;
        this.enrollmentType = enrollmentType;
        this.dualEnrollmentCode = dualEnrollmentCode;
    }

    /**
     * Each getter returns its field unchanged, which may be null.
     */
    @Override
    public ErrorType getErrorType() {
        return errorType;
    }
    @Override
    public String getKeymasterToken() {
        return keymasterToken;
    }
    @Override
    public String getDeviceGuid() {
        return deviceGuid;
    }

    @Override
    public String getTenantName() {
        return tenantName;
    }

    @Override
    public String getTenantGuid() {
        return tenantGuid;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getRetryAfterValue() {
        return retryAfterValue;
    }

    @Override
    public EnrollmentConfig.EnrollmentType getEnrollmentType() { return enrollmentType; }

    @Override
    public String getDualEnrollmentCode() { return dualEnrollmentCode; }

    /**
     * Accepts any EnrollmentResult and compares it through its getters, field by field in
     * declaration order, counting two nulls as equal. The nested ifs stop at the first mismatch
     * and drop to the final return false. The last comparison, dualEnrollmentCode, is returned
     * directly, so reaching it means all nine earlier fields matched.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EnrollmentResult)) {
            return false;
        } else {
            EnrollmentResult that = (EnrollmentResult)o;
            if (this.errorType != null ? this.errorType.equals(that.getErrorType()) : that.getErrorType() == null) {
                if (this.keymasterToken != null ? this.keymasterToken.equals(that.getKeymasterToken()) : that.getKeymasterToken() == null) {
                    if (this.deviceGuid != null ? this.deviceGuid.equals(that.getDeviceGuid()) : that.getDeviceGuid() == null) {
                        if (this.tenantName != null ? this.tenantName.equals(that.getTenantName()) : that.getTenantName() == null) {
                            if (this.tenantGuid != null ? this.tenantGuid.equals(that.getTenantGuid()) : that.getTenantGuid() == null) {
                                if (this.accessToken != null ? this.accessToken.equals(that.getAccessToken()) : that.getAccessToken() == null) {
                                    if (this.refreshToken != null ? this.refreshToken.equals(that.getRefreshToken()) : that.getRefreshToken() == null) {
                                        if (this.retryAfterValue != null ? this.retryAfterValue.equals(that.getRetryAfterValue()) : that.getRetryAfterValue() == null) {
                                            if (this.enrollmentType != null ? this.enrollmentType.equals(that.getEnrollmentType()) : that.getEnrollmentType() == null) {
                                                return this.dualEnrollmentCode != null ? this.dualEnrollmentCode.equals(that.getDualEnrollmentCode()) : that.getDualEnrollmentCode() == null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Mixes the ten fields in the same order equals compares them: multiply by 1000003, then XOR
     * in the field's hash, with 0 for null. With all ten fields null, every XOR leaves h
     * unchanged, so h is 1000003 to the tenth power wrapped to 32 bits. Enum hashCode is
     * identity-based, so hashes involving errorType or enrollmentType can differ between
     * processes.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.errorType == null ? 0 : this.errorType.hashCode();
        h *= 1000003;
        h ^= this.keymasterToken == null ? 0 : this.keymasterToken.hashCode();
        h *= 1000003;
        h ^= this.deviceGuid == null ? 0 : this.deviceGuid.hashCode();
        h *= 1000003;
        h ^= this.tenantName == null ? 0 : this.tenantName.hashCode();
        h *= 1000003;
        h ^= this.tenantGuid == null ? 0 : this.tenantGuid.hashCode();
        h *= 1000003;
        h ^= this.accessToken == null ? 0 : this.accessToken.hashCode();
        h *= 1000003;
        h ^= this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        h *= 1000003;
        h ^= this.retryAfterValue == null ? 0 : this.retryAfterValue.hashCode();
        h *= 1000003;
        h ^= this.enrollmentType == null ? 0 : this.enrollmentType.hashCode();
        h *= 1000003;
        h ^= this.dualEnrollmentCode == null ? 0 : this.dualEnrollmentCode.hashCode();
        return h;
    }

    /**
     * Every setter accepts null and returns this builder, so calls chain in any order. A field set
     * twice keeps its last value.
     */
    public static final class EnrollmentResultValueBuilder extends EnrollmentResult.Builder {
        public ErrorType errorType;
        public String keymasterToken;
        public String deviceGuid;
        public String tenantName;
        public String tenantGuid;
        public String accessToken;
        public String refreshToken;
        public String retryAfterValue;
        public EnrollmentConfig.EnrollmentType enrollmentType;
        public String dualEnrollmentCode;

        public EnrollmentResultValueBuilder() {
        }

        public EnrollmentResult.Builder errorType(ErrorType errorType) {
            this.errorType = errorType;
            return this;
        }

        public EnrollmentResult.Builder keymasterToken(String keymasterToken) {
            this.keymasterToken = keymasterToken;
            return this;
        }

        public EnrollmentResult.Builder deviceGuid(String deviceGuid) {
            this.deviceGuid = deviceGuid;
            return this;
        }

        public EnrollmentResult.Builder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        public EnrollmentResult.Builder tenantGuid(String tenantGuid) {
            this.tenantGuid = tenantGuid;
            return this;
        }

        public EnrollmentResult.Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public EnrollmentResult.Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public EnrollmentResult.Builder retryAfterValue(String retryAfterValue) {
            this.retryAfterValue = retryAfterValue;
            return this;
        }

        public EnrollmentResult.Builder enrollmentType(EnrollmentConfig.EnrollmentType enrollmentType) {
            this.enrollmentType = enrollmentType;
            return this;
        }

        public EnrollmentResult.Builder dualEnrollmentCode(String dualEnrollmentCode) {
            this.dualEnrollmentCode = dualEnrollmentCode;
            return this;
        }

        /**
         * Never throws, unlike EnrollmentConfigValueBuilder.build(). It may be called repeatedly,
         * and each call yields a new result holding the builder's current fields.
         */
        public EnrollmentResult build() {
            return new EnrollmentResultValue(this.errorType, this.keymasterToken, this.deviceGuid, this.tenantName, this.tenantGuid, this.accessToken, this.refreshToken, this.retryAfterValue, this.enrollmentType, this.dualEnrollmentCode);
        }
    }
}
