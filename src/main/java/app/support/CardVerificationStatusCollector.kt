/*
 * Adapts a flow of card verification call-status responses into call states. Each response passed
 * to emit is converted by the mapper and forwarded downstream, one for one and in order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusResponse

class CardVerificationStatusCollector(
    private val downstream: FlowCollector<IvrCallState2>,
    private val mapper: CardCallStatusMapper
) : FlowCollector<ActivateCardVerificationCallStatusResponse> {
    override suspend fun emit(value: ActivateCardVerificationCallStatusResponse) {
        downstream.emit(mapper.toCallStatus(value))
    }
}
