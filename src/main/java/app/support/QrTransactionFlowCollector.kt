package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

/**
 * HandlingFlow's collector: maps each QR transaction response with the repository's mapper, as
 * QrTransferServiceImpl's flows do, and forwards the model to the downstream collector.
 */
class QrTransactionFlowCollector(
    private val downstream: FlowCollector<QRTransactionModel>,
    private val repository: QrTransferServiceImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(repository.mapper.toModel(value as QRTransactionRemote?))
    }
}
