/*
 * Adapts a collector of card IVR states so it can collect IVR call responses: each emitted
 * response is mapped through IvrCallStatusMapper and forwarded to the downstream collector,
 * suspending until the downstream accepts it.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateIvrCallResponse

class IvrCallMappingCollector(
    private val downstream: FlowCollector<CardIvrCallState>,
    private val mapper: IvrCallStatusMapper,
) : FlowCollector<RequestAnotherCreateIvrCallResponse> {
    override suspend fun emit(value: RequestAnotherCreateIvrCallResponse) {
        downstream.emit(mapper.toStatusInfo(value))
    }
}
