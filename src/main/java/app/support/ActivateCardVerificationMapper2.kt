package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallResponse

class ActivateCardVerificationMapper2 {
    /**
     * Convert DTO to Domain model
     */
    fun toDomain(response: ActivateCardVerificationCallResponse): CardIvrCallInfo {
        val emptyText = aHf.a(6456)
        // Missing response fields get defaults so the domain model never holds nulls: status is
        // parsed from emptyText, no call is required, and both timings are zero.
        return CardIvrCallInfo(
            status = CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: emptyText),
            verificationCallRequired = response.verificationCallRequired ?: false,
            verificationCallReference = response.verificationCallReference ?: emptyText,
            pollIntervalSec = response.pollIntervalSec ?: 0,
            waitingTimeSec = response.waitingTimeSec ?: 0
        )
    }
}
