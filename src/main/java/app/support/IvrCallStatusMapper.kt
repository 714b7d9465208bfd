package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateIvrCallResponse

class IvrCallStatusMapper {
    fun toStatusInfo(response: RequestAnotherCreateIvrCallResponse): CardIvrCallState2 {
        // Null fields fall back to defaults: counts and seconds become 0, both strings use the
        // same table entry.
        return CardIvrCallState2(
            status                  = CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: StringTable.decode(67508)),
            maxRetryCount           = response.maxRetryCount ?: 0,
            waitingTimeSec          = response.waitingTimeSec ?: 0,
            pollIntervalSec         = response.pollIntervalSec ?: 0,
            verificationCallReference = response.verificationCallReference ?: StringTable.decode(67508)
        )
    }
}
