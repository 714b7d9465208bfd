/*
 * Turns a device registration DTO into the trusted-device request body. The reference ID and
 * request code pass through unchanged, and the action type becomes a numeric code.
 */
package app.support

import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceRequestBody
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto

class TrustedDeviceRequestMapper {

    fun toRequestBody(model: FullRegisterDeviceDto): TrustedDeviceRequestBody {
        return TrustedDeviceRequestBody(
            model.actionType.toActionCode(),
            model.referenceId,
            model.nafathRequestCode
        )
    }

    private fun FullRegisterDeviceDto.ActionType.toActionCode(): Int {
        // The when has no else, so it must cover every action type and a new one will not compile
        // until it gets a code; for example, VERIFY_NAFATH maps to 3.
        return when (this) {
            FullRegisterDeviceDto.ActionType.VERIFY_DEVICE -> 1
            FullRegisterDeviceDto.ActionType.INQUIRY_IVR -> 2
            FullRegisterDeviceDto.ActionType.VERIFY_NAFATH -> 3
            FullRegisterDeviceDto.ActionType.RE_REQUEST_IVR -> 4
        }
    }
}
