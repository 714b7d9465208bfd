/*
 * Builds the unregister-device request body from an UnregisterDeviceDto, copying only its
 * unregisterDeviceFlow field.
 */
package app.support

import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceRequestBody
import sa.com.brasafen.data.features.trusting.domain.entities.dto.UnregisterDeviceDto

class UnregisterDeviceMapper {
    fun toRequestBody(unregisterDeviceDto: UnregisterDeviceDto): UnregisterDeviceRequestBody {
        return UnregisterDeviceRequestBody(unregisterDeviceDto.unregisterDeviceFlow)
    }
}
