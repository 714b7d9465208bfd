/*
 * Converts an activate-card IVR call status response into IvrCallState2, parsing the status text
 * and defaulting every missing number to zero.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusResponse

class CardCallStatusMapper {
    fun toCallStatus(response: ActivateCardVerificationCallStatusResponse): IvrCallState2 {
        // A null status is replaced with a table string before parsing, so the parser never
        // receives null.
        val apiStatus = response.ivrCallStatus ?: StringTable.decode(14414)
        val status = CardIvrCallStatusParser.parseStatus(apiStatus)

        // Each null count becomes 0. The attempts field takes pollIntervalSec.
        return IvrCallState2(
            status = status,
            maxRetries = response.maxRetryCount ?: 0,
            timeoutSeconds = response.waitingTimeSec ?: 0,
            attempts = response.pollIntervalSec ?: 0
        )
    }
}
