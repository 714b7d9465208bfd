package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

/**
 * The QR transfer repository as the graph binds it (ServiceProvidersModule): reads a scanned code's
 * transfer and sends it, each result mapped to the domain model (QrTransferServiceImpl).
 */
interface QrTransferService {

    fun fetchTransfer(qrmodel: QRModel): Flow<QRTransactionModel>

    fun sendTransfer(qrtransfermodel: QRModel?): Flow<QRTransactionModel>
}
