/*
 * Sends a Nafath verification step to the device repository as a register-device request with the
 * VERIFY_NAFATH action. It returns the repository's flow of RegisterDeviceSettings.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto

class NafathDeviceVerifier(private val repository : DeviceRepository) {
    fun verifyNafath(requestId : String, idNumber : String) : Flow<RegisterDeviceSettings> {
        // The DTO takes the id number first and the request id second, which is the reverse of
        // this method's parameter order.
        return repository.registerDevice(FullRegisterDeviceDto(idNumber, requestId, FullRegisterDeviceDto.ActionType.VERIFY_NAFATH))
    }
}
