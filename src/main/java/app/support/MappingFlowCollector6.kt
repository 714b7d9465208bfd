package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferInfoResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each contact transfer info response with the source's mapper and
 * forwards the result to the downstream collector.
 */
class MappingFlowCollector(
    private val collector: FlowCollector<ContactTransferInfo>,
    private val source: ContactTransferInfoSource
) : FlowCollector<OptOutContactTransferInfoResponse> {
    /**
     * Each response is mapped before it is emitted. Mapper errors and downstream suspension both
     * pass back up to the source flow.
     */
    override suspend fun emit(value: OptOutContactTransferInfoResponse) {
        collector.emit(source.mapper.toContactTransferInfo(value))
    }
}
