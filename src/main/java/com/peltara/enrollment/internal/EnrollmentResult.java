package com.peltara.enrollment.internal;

import com.peltara.enrollment.EnrollmentConfig;

/**
 * The outcome of an enrolment: the tokens and device identity the server issued, or the error
 * that stopped it (a result without an error type is a success).
 */
public abstract class EnrollmentResult {

    public static Builder builder() {
        return new EnrollmentResultValue.EnrollmentResultValueBuilder();
    }

    public boolean isSuccess() {
        return getErrorType() == null;
    }

    public abstract ErrorType getErrorType();

    public abstract String getKeymasterToken();

    public abstract String getDeviceGuid();

    public abstract String getTenantName();

    public abstract String getTenantGuid();

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract String getRetryAfterValue();

    public abstract EnrollmentConfig.EnrollmentType getEnrollmentType();

    public abstract String getDualEnrollmentCode();

    public abstract static class Builder {
        public abstract Builder errorType(ErrorType errorType);

        public abstract Builder keymasterToken(String keymasterToken);

        public abstract Builder deviceGuid(String deviceGuid);

        public abstract Builder tenantName(String tenantName);

        public abstract Builder tenantGuid(String tenantGuid);

        public abstract Builder accessToken(String accessToken);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder retryAfterValue(String retryAfterValue);

        public abstract Builder enrollmentType(EnrollmentConfig.EnrollmentType enrollmentType);

        public abstract Builder dualEnrollmentCode(String dualEnrollmentCode);

        public abstract EnrollmentResult build();
    }

    public enum ErrorType {
        AUTH_ERROR,
        BAD_REQUEST,
        CONFLICT,
        EMAIL_INVALID,
        MALFORMED_CODE,
        MISSING_MDM_ID,
        MISSING_CODE,
        NOT_ACCEPTABLE,
        FAILED,
        OUTDATED_CLIENT,
        RATE_LIMITED,
        RESPONSE_ERROR,
        UNKNOWN_RESPONSE_CODE,
        USED_UP,
        PACKAGE_NAME_INVALID,
        PLATFORM_INVALID,
        PAYLOAD_INVALID,
        CERTIFICATE_INVALID,
        CERTIFICATE_EXPIRED,
        SIGNING_CERTIFICATE_FINGERPRINT_INVALID,
        INVALID_APP_KEY,
        TOKEN_EXPIRED,
        MISSING_APP_KEY,
        MISSING_CLAIMS,
        NO_CONNECTIVITY,
        CONNECTION_TIMEOUT,
        UNSUPPORTED_OS_VERSION,
        DEVICE_ALREADY_ACTIVATED
    }
}
