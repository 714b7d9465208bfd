/*
 * Three activate overloads pick the card-activation step by argument type: requesting another
 * call, starting the verification call, or checking its status. Each maps its request when
 * activate is called. Each maps responses only as the returned flow is collected. The casts throw
 * ClassCastException if the source emits another type.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateIvrCallResponse

/**
 * Each activate overload converts its request with its own mapper, calls the matching source
 * method, and maps the response into that step's result.
 */
class CreditCardActivationRepository(
    private val api: CardVerificationSource,
    private val activationMapper: ActivateCardVerificationResponseMapper,
    private val statusMapper: CardCallStatusMapper,
    private val statusRequestMapper: ActivateCardRequestMapper,
    private val activateRequestMapper: ActivateCardVerificationMapper,
    private val verifyRequestMapper: AnotherCallRequestMapper,
    private val errorMapper: CardIvrCallStatusMapper
) : CreditCardActivationApi {
    /**
     * The CountedLabel overload asks for another call and maps its response with the IVR
     * call-status mapper.
     */
    override fun activate(label: CountedLabel): Flow<*> {
        return api
            .requestAnotherCall(verifyRequestMapper.toAnotherCallRequest(label))
            .map { errorMapper.toIvrCallState(it as RequestAnotherActivateIvrCallResponse) }
    }

    override fun activate(body: ActivateCardRequestBody): Flow<*> {
        return api
            .activateCard(activateRequestMapper.toVerificationCallRequest(body))
            .map { activationMapper.toDomain(it as ActivateCardVerificationCallResponse) }
    }

    /**
     * Checks the call's status. The body goes through statusRequestMapper, and each response goes
     * through statusMapper.toCallStatus.
     */
    override fun activate(body: ActivateCardStatusRequestBody): Flow<*> {
        return api
            .checkCallStatus(statusRequestMapper.toRequest(body))
            .map { statusMapper.toCallStatus(it as ActivateCardVerificationCallStatusResponse) }
    }
}
