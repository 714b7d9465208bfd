package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody

class IvrStatusRepositoryImpl(
    private val apiService: CardVerificationCallApi2,
    private val cqzFlowWrapper: IvrPayloadMapper,
    private val bodyFlowWrapper: CardIvrStatusMapper,
    private val bodyMapper: CardVerificationCallStatusMapper,
    private val cqzMapper: VerificationCallRequestMapper,
    private val cvtMapper: CardCallRequestMapper,
    private val cvtFlowWrapper: IvrCallStatusMapper,
) : CardIvrRepository {

    override fun observeCards(cqz: CodeMessagePair): Flow<*> {
        // The request is mapped and the API method is called when this runs, not when the flow is
        // collected.
        return MappingFlow5(
            source = apiService.startVerificationCall(cqzMapper.map(cqz)),
            cqzFlowWrapper,
        )
    }

    /**
     * Requests another verification call for the given code.
     */
    override fun observeTransactions(cvt: ValidationCode): Flow<*> {
        return MappingFlow4(
            source = apiService.requestAnotherVerificationCall(cvtMapper.buildAnotherCallRequest(cvt)),
            cvtFlowWrapper,
        )
    }

    /**
     * Checks the verification call status for the mapped body.
     */
    override fun submitIvrStatus(body: CreateCardIvrStatusRequestBody): Flow<*> {
        return TransformingFlow6(
            source = apiService.checkVerificationCallStatus(bodyMapper.toVerificationCallStatusRequest(body)),
            bodyFlowWrapper,
        )
    }
}
