package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import kotlinx.coroutines.flow.Flow

class OptOutDataSource(private val api: OptOutTransferApi) {
    fun observeOptOut(holder: NameHolder2): Flow<*> {
        // Wraps holder.name in the request and returns the API's flow unchanged.
        return api.requestAnotherCall(OptOutLocalTransferRequestAnotherCallRequest(holder.name))
    }
}
