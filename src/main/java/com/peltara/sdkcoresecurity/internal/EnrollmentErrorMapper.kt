/*
 * Translates enrollment failures and push-token failures into the SdkErrorType values reported to
 * the app. Enrollment mapping depends on the SDK mode, read once from CoreSecurityComponent and
 * then cached. In ENTERPRISE mode every listed enrollment error maps to the SdkErrorType of the
 * same name. In any other mode seventeen request and validation errors collapse into AUTH_ERROR,
 * three certificate errors into CERTIFICATE_INVALID, and seven keep their own names. Values not
 * matched in a mode become UNKNOWN_ERROR.
 */
package com.peltara.sdkcoresecurity.internal

import com.peltara.commonplatform.Components
import com.peltara.enrollment.internal.EnrollmentResult
import com.peltara.micropushmanagercore.MicropushTokenException
import com.peltara.sdkcoresecurity.CoreSecurityComponent
import com.peltara.sdkcoresecurity.SdkErrorType
import org.slf4j.LoggerFactory

/**
 * Holds no state of its own; callers use the static functions in the companion.
 */
abstract class EnrollmentErrorMapper {

    companion object {
        private val logger = LoggerFactory.getLogger(EnrollmentErrorMapper::class.java)
        /**
         * The lazy block runs on the first mapping call, so the component must be registered by
         * then; after that the first mode read is reused for every call.
         */
        private val sdkModeLazy = lazy { Components.from(CoreSecurityComponent::class.java).sdkMode() }

        @JvmStatic
        fun toSdkErrorType(enrollmentError: EnrollmentResult.ErrorType): SdkErrorType {
            logger.debug("Mapping to SdkErrorType from $enrollmentError")
            // Only ENTERPRISE gets the detailed mapping; every other SdkMode value takes the
            // collapsed branch below.
            return when (sdkModeLazy.value) {
                // One-to-one by name, for example RATE_LIMITED gives RATE_LIMITED and
                // DEVICE_ALREADY_ACTIVATED gives DEVICE_ALREADY_ACTIVATED.
                SdkMode.ENTERPRISE -> {
                    when (enrollmentError) {
                        EnrollmentResult.ErrorType.AUTH_ERROR -> SdkErrorType.AUTH_ERROR
                        EnrollmentResult.ErrorType.BAD_REQUEST -> SdkErrorType.BAD_REQUEST
                        EnrollmentResult.ErrorType.CONFLICT -> SdkErrorType.CONFLICT
                        EnrollmentResult.ErrorType.EMAIL_INVALID -> SdkErrorType.EMAIL_INVALID
                        EnrollmentResult.ErrorType.MALFORMED_CODE -> SdkErrorType.MALFORMED_CODE
                        EnrollmentResult.ErrorType.MISSING_MDM_ID -> SdkErrorType.MISSING_MDM_ID
                        EnrollmentResult.ErrorType.MISSING_CODE -> SdkErrorType.MISSING_CODE
                        EnrollmentResult.ErrorType.NOT_ACCEPTABLE -> SdkErrorType.NOT_ACCEPTABLE
                        EnrollmentResult.ErrorType.FAILED -> SdkErrorType.FAILED
                        EnrollmentResult.ErrorType.OUTDATED_CLIENT -> SdkErrorType.OUTDATED_CLIENT
                        EnrollmentResult.ErrorType.RATE_LIMITED -> SdkErrorType.RATE_LIMITED
                        EnrollmentResult.ErrorType.RESPONSE_ERROR -> SdkErrorType.RESPONSE_ERROR
                        EnrollmentResult.ErrorType.UNKNOWN_RESPONSE_CODE -> SdkErrorType.UNKNOWN_RESPONSE_CODE
                        EnrollmentResult.ErrorType.USED_UP -> SdkErrorType.USED_UP
                        EnrollmentResult.ErrorType.PACKAGE_NAME_INVALID -> SdkErrorType.PACKAGE_NAME_INVALID
                        EnrollmentResult.ErrorType.PLATFORM_INVALID -> SdkErrorType.PLATFORM_INVALID
                        EnrollmentResult.ErrorType.PAYLOAD_INVALID -> SdkErrorType.PAYLOAD_INVALID
                        EnrollmentResult.ErrorType.CERTIFICATE_INVALID -> SdkErrorType.CERTIFICATE_INVALID
                        EnrollmentResult.ErrorType.CERTIFICATE_EXPIRED -> SdkErrorType.CERTIFICATE_EXPIRED
                        EnrollmentResult.ErrorType.SIGNING_CERTIFICATE_FINGERPRINT_INVALID -> SdkErrorType.SIGNING_CERTIFICATE_FINGERPRINT_INVALID
                        EnrollmentResult.ErrorType.INVALID_APP_KEY -> SdkErrorType.INVALID_APP_KEY
                        EnrollmentResult.ErrorType.TOKEN_EXPIRED -> SdkErrorType.TOKEN_EXPIRED
                        EnrollmentResult.ErrorType.MISSING_APP_KEY -> SdkErrorType.MISSING_APP_KEY
                        EnrollmentResult.ErrorType.MISSING_CLAIMS -> SdkErrorType.MISSING_CLAIMS
                        EnrollmentResult.ErrorType.NO_CONNECTIVITY -> SdkErrorType.NO_CONNECTIVITY
                        EnrollmentResult.ErrorType.CONNECTION_TIMEOUT -> SdkErrorType.CONNECTION_TIMEOUT
                        EnrollmentResult.ErrorType.UNSUPPORTED_OS_VERSION -> SdkErrorType.UNSUPPORTED_OS_VERSION
                        // Any ErrorType value not named above falls to the else branch and is
                        // reported as UNKNOWN_ERROR.
                        EnrollmentResult.ErrorType.DEVICE_ALREADY_ACTIVATED -> SdkErrorType.DEVICE_ALREADY_ACTIVATED
                        else -> SdkErrorType.UNKNOWN_ERROR
                    }
                }
                else -> {
                    // Collapsed mapping: the app sees fewer, broader error types than in
                    // ENTERPRISE mode.
                    when (enrollmentError) {
                        // For example MALFORMED_CODE, RATE_LIMITED or NO detail like
                        // PAYLOAD_INVALID all reach the app as AUTH_ERROR in this mode, including
                        // errors unrelated to credentials such as FAILED.
                        EnrollmentResult.ErrorType.AUTH_ERROR,
                        EnrollmentResult.ErrorType.BAD_REQUEST,
                        EnrollmentResult.ErrorType.CONFLICT,
                        EnrollmentResult.ErrorType.EMAIL_INVALID,
                        EnrollmentResult.ErrorType.MALFORMED_CODE,
                        EnrollmentResult.ErrorType.MISSING_MDM_ID,
                        EnrollmentResult.ErrorType.MISSING_CODE,
                        EnrollmentResult.ErrorType.NOT_ACCEPTABLE,
                        EnrollmentResult.ErrorType.FAILED,
                        EnrollmentResult.ErrorType.OUTDATED_CLIENT,
                        EnrollmentResult.ErrorType.RATE_LIMITED,
                        EnrollmentResult.ErrorType.RESPONSE_ERROR,
                        EnrollmentResult.ErrorType.UNKNOWN_RESPONSE_CODE,
                        EnrollmentResult.ErrorType.USED_UP,
                        EnrollmentResult.ErrorType.PACKAGE_NAME_INVALID,
                        EnrollmentResult.ErrorType.PLATFORM_INVALID,
                        EnrollmentResult.ErrorType.PAYLOAD_INVALID,
                            -> SdkErrorType.AUTH_ERROR

                        // Invalid, expired and fingerprint-mismatch certificates are all reported
                        // as CERTIFICATE_INVALID, so CERTIFICATE_EXPIRED never appears in this
                        // mode.
                        EnrollmentResult.ErrorType.CERTIFICATE_INVALID,
                        EnrollmentResult.ErrorType.CERTIFICATE_EXPIRED,
                        EnrollmentResult.ErrorType.SIGNING_CERTIFICATE_FINGERPRINT_INVALID,
                            -> SdkErrorType.CERTIFICATE_INVALID

                        // These seven keep the same names as in ENTERPRISE mode.
                        EnrollmentResult.ErrorType.INVALID_APP_KEY -> SdkErrorType.INVALID_APP_KEY
                        EnrollmentResult.ErrorType.TOKEN_EXPIRED -> SdkErrorType.TOKEN_EXPIRED
                        EnrollmentResult.ErrorType.MISSING_APP_KEY -> SdkErrorType.MISSING_APP_KEY
                        EnrollmentResult.ErrorType.MISSING_CLAIMS -> SdkErrorType.MISSING_CLAIMS
                        EnrollmentResult.ErrorType.NO_CONNECTIVITY -> SdkErrorType.NO_CONNECTIVITY
                        EnrollmentResult.ErrorType.CONNECTION_TIMEOUT -> SdkErrorType.CONNECTION_TIMEOUT
                        // DEVICE_ALREADY_ACTIVATED is not named in this branch, so in this mode it
                        // becomes UNKNOWN_ERROR through the else.
                        EnrollmentResult.ErrorType.UNSUPPORTED_OS_VERSION -> SdkErrorType.UNSUPPORTED_OS_VERSION
                        else -> SdkErrorType.UNKNOWN_ERROR
                    }
                }
            }
        }

        /** A failed push-token registration is reported to the app under the SDK's error type of the same meaning. */
        @JvmStatic
        fun mapMicropushErrorToSdkError(errorType: MicropushTokenException.ErrorType): SdkErrorType {
            // The when has no else and is used as a value, so it must cover every
            // MicropushTokenException.ErrorType; adding a value there stops compilation until it
            // is mapped here.
            return when (errorType) {
                MicropushTokenException.ErrorType.NO_CONNECTIVITY -> SdkErrorType.NO_CONNECTIVITY
                MicropushTokenException.ErrorType.FAILED -> SdkErrorType.FAILED
            }
        }
    }
}
