/*
 * Acts as a flow collector that turns each create-card verification call response into an IVR
 * payload with the given mapper and emits that payload to the downstream collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrPayload

class CreateCardIvrMapper(
    private val collector: FlowCollector<CreateCardIvrPayload>,
    private val mapper: IvrPayloadMapper
) : FlowCollector<CreateCardVerificationCallResponse> {
    override suspend fun emit(value: CreateCardVerificationCallResponse) {
        val ivrPayload = mapper.toIvrPayload(value)
        // emit suspends until the downstream collector has taken the payload, so payloads keep the
        // upstream order.
        collector.emit(ivrPayload)
    }
}
