/*
 * Implements the card IVR repository by turning each domain input into an API request with its own
 * mapper, calling the verification-call API and mapping the returned flow. Starting a call maps
 * each item inline. Requesting another call wraps the API flow in MappingFlow4, and checking the
 * status wraps it in TransformingFlow6, each with its matching mapper.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallResponse

class IvrStatusRepositoryImpl(
    private val apiService: CardVerificationCallApi2,
    private val cqzFlowWrapper: IvrPayloadMapper,
    private val bodyFlowWrapper: CardIvrStatusMapper,
    private val bodyMapper: CardVerificationCallStatusMapper,
    private val cqzMapper: VerificationCallRequestMapper,
    private val cvtMapper: CardCallRequestMapper,
    private val cvtFlowWrapper: IvrCallStatusMapper,
) : CardIvrRepository {

    /**
     * Each emitted value must be a CreateCardVerificationCallResponse, or the cast throws
     * ClassCastException while the flow is collected.
     */
    override fun observeCards(cqz: CodeMessagePair): Flow<*> {
        return apiService.startVerificationCall(cqzMapper.map(cqz))
            .map { cqzFlowWrapper.toIvrPayload(it as CreateCardVerificationCallResponse) }
    }

    override fun observeTransactions(cvt: ValidationCode): Flow<*> {
        return MappingFlow4(
            apiService.requestAnotherVerificationCall(cvtMapper.buildAnotherCallRequest(cvt)),
            cvtFlowWrapper,
        )
    }

    override fun submitIvrStatus(body: CreateCardIvrStatusRequestBody): Flow<*> {
        return TransformingFlow6(
            apiService.checkVerificationCallStatus(bodyMapper.toVerificationCallStatusRequest(body)),
            bodyFlowWrapper,
        )
    }
}
