/*
 * Fetches the device service's global value for a Key as a single-result flow with flowCall's
 * error handling.
 */
package app.support

import io.swagger.client.model.GlobalKey
import sa.com.brasafen.data.Key

class KeyRepository : BaseApiRepository() {

    fun fetchKey(key: Key) = flowCall {
        val service = ApiClientManager.getInstance().deviceService
        return@flowCall service.getGlobalValue(GlobalKey(key.value))
    }
}
