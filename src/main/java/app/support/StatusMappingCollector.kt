/*
 * A flow collector that maps each incoming Status through mapByCode and emits the result
 * downstream in arrival order.
 */
package app.support

import io.swagger.client.models.nafath.Status
import kotlinx.coroutines.flow.FlowCollector

class StatusMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: NafathStatusSourceImpl
) : FlowCollector<Status<*>> {
    override suspend fun emit(value: Status<*>) {
        downstream.emit(mapper.mapByCode(value))
    }
}
