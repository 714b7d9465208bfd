/*
 * Maps an IVR status request body to a verification-call status request by carrying over its
 * verification call reference.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest

class CardVerificationCallStatusMapper {

    /**
     * The new request is built from the body's verificationCallReference alone, passed through
     * unchanged.
     */
    fun toVerificationCallStatusRequest(createCardIvrStatusRequestBody: CreateCardIvrStatusRequestBody): CreateCardVerificationCallStatusRequest {
        return CreateCardVerificationCallStatusRequest(
            verificationCallReference = createCardIvrStatusRequestBody.verificationCallReference
        )
    }

}
