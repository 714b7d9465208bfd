package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallResponse

class ActivateCardResponseCollector(private val downstream: FlowCollector<CardIvrCallInfo>,
    private val mapper: ActivateCardVerificationResponseMapper
): FlowCollector<ActivateCardVerificationCallResponse> {
    /**
     * Each response is mapped to call info and forwarded downstream, keeping upstream order and
     * count.
     */
    override suspend fun emit(value: ActivateCardVerificationCallResponse) {
        downstream.emit(mapper.toDomain(value))
    }
}
