/*
 * Adapts a collector: each TrustedDeviceResponse emitted into it is mapped to
 * RegisterDeviceSettings and passed to the downstream collector in order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceResponse
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings

class TrustedDeviceSettingsCollector(
    private val downstream: FlowCollector<RegisterDeviceSettings>,
    private val mapper: TrustedDeviceMapper
) : FlowCollector<TrustedDeviceResponse> {

    /**
     * Suspends until downstream accepts the mapped value.
     */
    override suspend fun emit(value: TrustedDeviceResponse) {
        val mapped = mapper.toRegisterDeviceSettings(value)
        downstream.emit(mapped)
    }
}
