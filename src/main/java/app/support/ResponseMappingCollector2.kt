package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseMappingCollector2(
    private val downstream: FlowCollector<FieldSnapshot>,
    private val mapper: OptOutTransferRepositoryImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Anything that is not an OptOutLocalTransferConfirmResponse, null included, throws at
        // this cast.
        val mapped = mapper.logger.toDomain(value as OptOutLocalTransferConfirmResponse)
        downstream.emit(mapped)
    }
}
