/*
 * Asks the device repository to run the verify-device action and returns the resulting flow of
 * registration settings.
 */
package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto

class DeviceVerifier(private val repository: DeviceRepository) {

     fun verifyDevice(): Flow<RegisterDeviceSettings> {
        // The first two fields are passed as null; only the action type is set.
        val dto = FullRegisterDeviceDto(null, null, FullRegisterDeviceDto.ActionType.VERIFY_DEVICE)
        return repository.registerDevice(dto)
    }
}
