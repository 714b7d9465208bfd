package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferValidateResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each response goes through outer.config.toTransferValidation before it is forwarded to target.
 */
class MappingFlowCollector4(private val target: FlowCollector<OptOutTransferValidation>, private val outer: OptOutTransferRepositoryImpl) : FlowCollector<OptOutContactTransferValidateResponse> {

    /**
     * Suspends until target has taken the mapped value.
     */
    override suspend fun emit(value: OptOutContactTransferValidateResponse) = target.emit(outer.config.toTransferValidation(value))
}
