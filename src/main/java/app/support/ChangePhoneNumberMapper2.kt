/*
 * Converts a phone-number validation response into a VerificationResult, treating a missing
 * isVerified as false and a missing waitingTimeSec as 0.
 */
package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberValidationResponse

class ChangePhoneNumberMapper2 {
    fun toResult(response: ChangePhoneNumberValidationResponse): VerificationResult {
        return VerificationResult(
            isVerified = response.isVerified ?: false,
            attemptsLeft = response.waitingTimeSec ?: 0,
        )
    }
}
