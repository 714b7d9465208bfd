package com.peltara.enrollment;

import com.peltara.enrollment.internal.EnrollmentResult;

/**
 * An enrolment that failed: why, and whether (and after how many milliseconds) to try again or
 * to authenticate again first.
 */
public final class EnrollmentException extends Exception {
    private final EnrollmentResult.ErrorType errorType;
    private final long retryAfter;
    private final boolean shouldRetry;
    private final boolean shouldReAuth;

    public EnrollmentException(EnrollmentResult.ErrorType errorType, long retryAfter, boolean shouldRetry,
            boolean shouldReAuth) {
        super(String.valueOf(errorType));
        this.errorType = errorType;
        this.retryAfter = retryAfter;
        this.shouldRetry = shouldRetry;
        this.shouldReAuth = shouldReAuth;
    }

    public EnrollmentResult.ErrorType getErrorType() {
        return errorType;
    }

    public long getRetryAfter() {
        return retryAfter;
    }

    public boolean shouldRetry() {
        return shouldRetry;
    }

    public boolean shouldReAuth() {
        return shouldReAuth;
    }
}
