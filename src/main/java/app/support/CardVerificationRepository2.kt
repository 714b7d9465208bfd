package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateCardVerificationCallRequest

/**
 * Pass-through source: each method hands its request as-is to the matching API call inside
 * flowCall, with no caching or retries here.
 */
class CardVerificationRepository2(private val api: CardVerificationCallApi): BaseApiRepository(),
    CardVerificationSource {
    override fun activateCard(request: ActivateCardVerificationCallRequest) =
        flowCall { api.requestActivateCall(request) }

    override fun checkCallStatus(request: ActivateCardVerificationCallStatusRequest) =
        flowCall { api.checkActivateCallStatus(request) }

    override fun requestAnotherCall(request: RequestAnotherActivateCardVerificationCallRequest) =
        flowCall { api.requestAnotherActivateCall(request) }

}
