/*
 * Wraps a downstream collector and passes every Status through the mapper before emitting it, so
 * values keep their order and each emit suspends until the downstream returns.
 */
package app.support

import io.swagger.client.models.nafath.Status

import kotlinx.coroutines.flow.FlowCollector

/** @suppress */
class StatusMappingCollector2(
    private val downstream: FlowCollector<Status<*>>,
    private val mapper: (Status<*>) -> Status<*>
) : FlowCollector<Status<*>> {
    override suspend fun emit(value: Status<*>) {
        downstream.emit(mapper(value))
    }
}
