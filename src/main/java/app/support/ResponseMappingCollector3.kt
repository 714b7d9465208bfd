/*
 * Sits between an upstream flow and a downstream collector and turns each IVR call response into a
 * call state through the mapper before emitting it.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateIvrCallResponse

class ResponseMappingCollector3(
    private val collector: FlowCollector<Any?>,
    private val mapper: CardIvrCallStatusMapper
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each value must be a RequestAnotherActivateIvrCallResponse, and any other type throws
        // ClassCastException.
        val response = value as RequestAnotherActivateIvrCallResponse
        collector.emit(mapper.toIvrCallState(response))
    }
}
