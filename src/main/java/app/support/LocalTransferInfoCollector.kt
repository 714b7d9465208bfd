/*
 * Sits between two flows. Each opt-out local transfer response is converted through the mapper's
 * preferences into a LocalTransferInfoModel, which may be null, and emitted downstream; the call
 * suspends until the downstream collector has handled it.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel

class LocalTransferInfoCollector(
    private val downstream: FlowCollector<LocalTransferInfoModel?>,
    private val mapper: OptOutTransferRepositoryImpl,
) : FlowCollector<OptOutLocalTransferInfoResponse> {
    override suspend fun emit(value: OptOutLocalTransferInfoResponse) {
        downstream.emit(mapper.preferences.toLocalTransferInfo(value))
    }
}
