/*
 * Maps a card-activation request body to a verification call request.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallRequest

class ActivateCardVerificationMapper {
    fun toVerificationCallRequest(body: ActivateCardRequestBody): ActivateCardVerificationCallRequest {
        // The new request is built from accountIndex alone.
        return ActivateCardVerificationCallRequest(accountIndex = body.accountIndex)
    }
}
