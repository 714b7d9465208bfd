/*
 * Maps an IVR call response into a CardIvrCallState. Missing numeric fields become 0 and missing
 * strings become the same StringTable.decode value. Note that attempts is filled from the
 * response's pollIntervalSec field.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateIvrCallResponse

class IvrCallStatusMapper {
    fun toStatusInfo(response: RequestAnotherCreateIvrCallResponse): CardIvrCallState {
        return CardIvrCallState(
            status                  = CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: StringTable.decode(67508)),
            maxAttempts             = response.maxRetryCount ?: 0,
            timeoutSeconds          = response.waitingTimeSec ?: 0,
            attempts                = response.pollIntervalSec ?: 0,
            phoneNumber             = response.verificationCallReference ?: StringTable.decode(67508)
        )
    }
}
