/*
 * Casts each emitted value to the opt-out transfer response and passes the mapper navigator's
 * toRetryConfig result downstream. A null or differently typed value fails the cast and throws.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallResponse
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<RequestAnotherCallResult>,
    private val mapper: OptOutTransferRepositoryImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as OptOutLocalTransferRequestAnotherCallResponse
        downstream.emit(mapper.navigator.toRetryConfig(response))
    }
}
