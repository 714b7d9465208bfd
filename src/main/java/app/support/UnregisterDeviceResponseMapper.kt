/*
 * Maps an unregister-device response to its domain result. Only the result field is copied,
 * unchanged.
 */
package app.support

import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceResponse
import sa.com.brasafen.data.features.trusting.domain.entities.UnregisterDeviceResult

class UnregisterDeviceResponseMapper {

    fun map(response: UnregisterDeviceResponse): UnregisterDeviceResult {
        return UnregisterDeviceResult(
            result = response.result
        )
    }
}
