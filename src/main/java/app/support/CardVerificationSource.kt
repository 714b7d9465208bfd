package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateCardVerificationCallRequest

/**
 * The card-activation verification calls, each as a flow of the gateway's response.
 */
interface CardVerificationSource {
    fun activateCard(request: ActivateCardVerificationCallRequest): Flow<*>

    fun checkCallStatus(request: ActivateCardVerificationCallStatusRequest): Flow<*>

    fun requestAnotherCall(request: RequestAnotherActivateCardVerificationCallRequest): Flow<*>
}
