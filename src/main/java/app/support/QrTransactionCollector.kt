/*
 * Collects raw QR transaction values, maps each one to a QRTransactionModel with the repository's
 * mapper and re-emits the result downstream, in order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

class QrTransactionCollector(
    private val downstream: FlowCollector<QRTransactionModel>,
    private val repository: QrTransferServiceImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked: a null value or another type throws here, which fails the
        // collecting flow.
        val json = value as QRTransactionRemote
        val mapped = repository.mapper.toModel(json)
        downstream.emit(mapped)
    }
}
