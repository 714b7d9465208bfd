/*
 * Turns an ActivateCardVerificationCallResponse into a CardIvrCallInfo and fills each null field
 * with a fallback, so the result has no nulls.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallResponse

class ActivateCardVerificationResponseMapper {
    /**
     * Convert DTO to Domain model
     */
    fun toDomain(response: ActivateCardVerificationCallResponse): CardIvrCallInfo {
        // A null ivrCallStatus is parsed from this shared fallback, a null phone reference also
        // takes it, and a missing flag or count becomes false or 0.
        val emptyText = aHf.a(6456)
        return CardIvrCallInfo(
            status = CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: emptyText),
            active = response.verificationCallRequired ?: false,
            phoneNumber = response.verificationCallReference ?: emptyText,
            attempts = response.pollIntervalSec ?: 0,
            maxAttempts = response.waitingTimeSec ?: 0
        )
    }
}
