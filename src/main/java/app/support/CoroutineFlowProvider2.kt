/*
 * Exposes a flow built by the base repository's flowCall helper around the QR service's customer
 * ID update.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class CoroutineFlowProvider2 : app.support.BaseApiRepository(), app.support.FlowProvider2 {
    override fun getFlow(): Flow<Any?> = flowCall({
        val qrService = ApiClientManager.getInstance().getQrService()
        qrService.updateCustomerId()
    })
}
