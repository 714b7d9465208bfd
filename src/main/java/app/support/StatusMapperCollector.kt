/*
 * Maps each incoming status with mapStatus and passes the possibly null result downstream,
 * suspending until the downstream collector handles it.
 */
package app.support

import io.swagger.client.models.nafath.Status
import kotlinx.coroutines.flow.FlowCollector

class StatusMapperCollector(
    private val downstream: FlowCollector<Status<*>?>,
    private val mapper: NafathStatusMapper,
) : FlowCollector<Status<*>> {
    override suspend fun emit(value: Status<*>) {
        downstream.emit(mapper.mapStatus(value))
    }
}
