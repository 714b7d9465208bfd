/*
 * Converts an activation status request body into the verification-call status request by copying
 * over its verification call reference.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusRequest

class ActivateCardRequestMapper {

    /**
     * Only verificationCallReference is carried over; every other field of the body is dropped.
     */
    fun toRequest(requestBody: ActivateCardStatusRequestBody): ActivateCardVerificationCallStatusRequest  {

        return ActivateCardVerificationCallStatusRequest(
            requestBody.verificationCallReference,
        )
    }
}
