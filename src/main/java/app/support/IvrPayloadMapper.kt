/*
 * Turns a card verification call response into an IVR payload, replacing each missing field with a
 * default.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrPayload

class IvrPayloadMapper {

    fun toIvrPayload(response: CreateCardVerificationCallResponse): CreateCardIvrPayload {
        val callRequired: Boolean
        val requirement = response.verificationCallRequired
        if (requirement == null) {
            callRequired = false
        } else {
            callRequired = requirement
        }
        val requirementReference = response.verificationCallReference
        // The same fallback string fills a missing call reference and also stands in for a missing
        // status before parsing.
        val fallback = StringTable.decode(78364)
        var reference = fallback
        if (requirementReference != null) {
            reference = requirementReference
        }
        // A missing poll interval and a missing waiting time both default to 0 before the toInt
        // conversion below.
        var callingFrequency = response.pollIntervalSec
        if (callingFrequency == null) {
            callingFrequency = 0
        }
        var callingFrequency2 = response.waitingTimeSec
        if (callingFrequency2 == null) {
            callingFrequency2 = 0
        }
        val ivrCallStatus = response.ivrCallStatus
        // Arguments go in this order: status, call required, reference, poll interval, waiting
        // time. An all-null response gives the parsed fallback, false, the fallback, 0 and 0.
        return CreateCardIvrPayload(CardIvrCallStatusParser.parseStatus(if (ivrCallStatus != null) ivrCallStatus else fallback), callRequired, reference, callingFrequency.toInt(), callingFrequency2.toInt())
    }
}
