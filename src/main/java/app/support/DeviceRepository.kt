package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.entities.UnregisterDeviceResult
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto
import sa.com.brasafen.data.features.trusting.domain.entities.dto.UnregisterDeviceDto

/**
 * The trusted-device calls (registration in its several actions, unregistration) as the use cases
 * call them; TrustDeviceRepository serves them.
 */
interface DeviceRepository {
    fun registerDevice(dto: FullRegisterDeviceDto): Flow<RegisterDeviceSettings>

    fun unregisterDevice(dto: UnregisterDeviceDto): Flow<UnregisterDeviceResult>
}
