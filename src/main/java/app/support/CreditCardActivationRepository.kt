package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody

/**
 * Each activate overload converts its request with its own mapper, calls the matching source
 * method, and maps the response into an OperationResult for that step.
 */
class CreditCardActivationRepository(
    private val api: CardVerificationSource,
    private val activationMapper: ActivateCardVerificationMapper2,
    private val statusMapper: CardCallStatusMapper,
    private val statusRequestMapper: ActivateCardRequestMapper,
    private val activateRequestMapper: ActivateCardVerificationMapper,
    private val verifyRequestMapper: AnotherCallRequestMapper,
    private val errorMapper: CardIvrCallStatusMapper
) : CreditCardActivationApi {
    /**
     * The CountedLabel overload maps its response with the IVR call-status mapper.
     */
    override fun activate(label: CountedLabel): Flow<OperationResult<CardIvrCallStatusEntity>> {
        return api
            .activate(verifyRequestMapper.toAnotherCallRequest(label))
            .map(errorMapper)
    }

    override fun activate(body: ActivateCardRequestBody): Flow<OperationResult<CardVerificationCallEntity>> {
        return api
            .activate(activateRequestMapper.toVerificationCallRequest(body))
            .map(activationMapper)
    }

    override fun activate(body: ActivateCardStatusRequestBody): Flow<OperationResult<CardCallStatusEntity>> {
        return api
            .activate(statusRequestMapper.toRequest(body))
            .map(statusMapper)
    }
}
