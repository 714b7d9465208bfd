/*
 * Holds a success flag and, when verification fails, the reason; verifyPayload passes a null error
 * type on success.
 */
package com.peltara.enrollment.internal.ondevice;

import com.peltara.enrollment.internal.EnrollmentResult;

public final class OnDeviceVerificationResult {
    public final boolean success;
    public final EnrollmentResult.ErrorType errorType;

    public OnDeviceVerificationResult(boolean success,
            EnrollmentResult.ErrorType errorType) {
        this.success = success;
        this.errorType = errorType;
    }
}
