/*
 * Maps a verification call status response to the domain IVR status. The status text goes through
 * the parser, and each missing count or interval becomes 0.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusResponse
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrStatus

class CardIvrStatusMapper {
    fun toIvrStatus(response: CreateCardVerificationCallStatusResponse): CreateCardIvrStatus {
        // A null call status is replaced by a fixed table string before parsing, so the parser
        // never receives null.
        return CreateCardIvrStatus(
            CardIvrCallStatusParser.parseStatus(response.ivrCallStatus ?: StringTable.decode(82954)),
            response.maxRetryCount ?: 0,
            response.waitingTimeSec ?: 0,
            response.pollIntervalSec ?: 0
        )
    }
}
