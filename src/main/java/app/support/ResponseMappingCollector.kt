/*
 * Flow collector that maps each IVR status response to an IvrCallState through the mapper's
 * dispatcher. It emits the result downstream one-for-one, in arrival order.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseMappingCollector(
    private val downstream: FlowCollector<IvrCallState>,
    private val mapper: OptOutTransferRepositoryImpl,
) : FlowCollector<OptOutLocalTransferCheckIVRStatusResponse> {
    override suspend fun emit(value: OptOutLocalTransferCheckIVRStatusResponse) {
        val status = mapper.dispatcher.mapResponse(value)
        downstream.emit(status)
    }
}
