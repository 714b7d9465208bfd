/*
 * Unregisters the device through the repository. Invoking the object wraps the flow type's name in
 * an UnregisterDeviceDto and returns the repository's Flow of results without collecting it.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.trusting.domain.entities.UnregisterDeviceResult
import sa.com.brasafen.data.features.trusting.domain.entities.dto.UnregisterDeviceDto
import sa.com.brasafen.data.features.trusting.domain.usecase.UnregisterDeviceFlow

class DeviceUnregisterer(private val repository: DeviceRepository) {
    operator fun invoke(flowType: UnregisterDeviceFlow): Flow<UnregisterDeviceResult> {
        return repository.unregisterDevice(UnregisterDeviceDto(flowType.name))
    }
}
