/*
 * Converts a request-another-IVR-call response into a CardIvrCallState, parsing the status text
 * and replacing each missing field with zero or a StringTable fallback.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateIvrCallResponse

class CardIvrCallStatusMapper {

    fun toIvrCallState(response: RequestAnotherActivateIvrCallResponse): CardIvrCallState {
        val status = CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: StringTable.decode(46838))
        // Missing numbers become 0, so a response without maxRetryCount yields maxAttempts 0.
        val maxRetryCount = response.maxRetryCount ?: 0
        val waitingTimeSec = response.waitingTimeSec ?: 0
        val pollIntervalSec = response.pollIntervalSec ?: 0
        return CardIvrCallState(
            status = status,
            maxAttempts = maxRetryCount,
            timeoutSeconds = waitingTimeSec,
            attempts = pollIntervalSec,
            phoneNumber = response.verificationCallReference ?: StringTable.decode(46838)
        )
    }
}
