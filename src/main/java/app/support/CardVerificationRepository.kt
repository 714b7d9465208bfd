package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest

/**
 * Every method hands FlowBridge this repository, which extends BaseApiRepository, plus a lambda
 * wrapping one service call.
 */
class CardVerificationRepository(
    private val service: CardVerificationCallApi
) : BaseApiRepository(), CardVerificationCallApi2 {

    /**
     * Interface and service names differ: start maps to createVerificationCall, check to
     * createVerificationCallStatus.
     */
    override fun startVerificationCall(request: CreateCardVerificationCallRequest) =
        FlowBridge.toCallbackFlow(this) { service.createVerificationCall(request) }

    override fun checkVerificationCallStatus(request: CreateCardVerificationCallStatusRequest) =
        FlowBridge.toCallbackFlow(this) { service.createVerificationCallStatus(request) }

    override fun requestAnotherVerificationCall(request: RequestAnotherCreateCardVerificationCallRequest) =
        FlowBridge.toCallbackFlow(this) { service.requestAnotherVerificationCall(request) }
}
