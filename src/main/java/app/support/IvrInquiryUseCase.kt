/*
 * Turns a phone number into a device-registration request of type INQUIRY_IVR with a null first
 * argument. It returns the repository's Flow as is, so the caller collects it to get the result.
 */
package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto

class IvrInquiryUseCase(private val repository: DeviceRepository) {
    fun inquireIvr(phoneNumber: String): Flow<RegisterDeviceSettings> {
        return repository.registerDevice(
            FullRegisterDeviceDto(
                null,
                phoneNumber,
                FullRegisterDeviceDto.ActionType.INQUIRY_IVR
            )
        )
    }
}
