package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest

/**
 * Every method hands flowCall, on this BaseApiRepository, a lambda wrapping one service
 * call.
 */
class CardVerificationRepository(
    private val service: CardVerificationCallApi
) : BaseApiRepository(), CardVerificationCallApi2 {

    /**
     * Interface and service names differ: start maps to requestCreateCall, check to
     * checkCreateCallStatus.
     */
    override fun startVerificationCall(request: CreateCardVerificationCallRequest) =
        flowCall { service.requestCreateCall(request) }

    override fun checkVerificationCallStatus(request: CreateCardVerificationCallStatusRequest) =
        flowCall { service.checkCreateCallStatus(request) }

    override fun requestAnotherVerificationCall(request: RequestAnotherCreateCardVerificationCallRequest) =
        flowCall { service.requestAnotherCreateCall(request) }
}
