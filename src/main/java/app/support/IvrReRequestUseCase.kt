/*
 * Sends a device registration with the RE_REQUEST_IVR action for the given mobile number, with the
 * DTO's first field null, and returns registerDevice's result.
 */
package app.support

import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto

class IvrReRequestUseCase(private val repository: DeviceRepository) {

    fun requestIvr(mobileNumber: String) = repository.registerDevice(
        FullRegisterDeviceDto(
            null,
            mobileNumber,
            FullRegisterDeviceDto.ActionType.RE_REQUEST_IVR
        )
    )

}
