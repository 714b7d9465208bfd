/*
 * Flow collector that casts each value to an unregister device response, maps it, and emits the
 * result downstream. A value of any other type throws ClassCastException.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceResponse

class UnregisterResultCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: UnregisterDeviceResponseMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = mapper.map(value as UnregisterDeviceResponse)
        downstream.emit(result)
    }
}
