/*
 * Runs QR generation and QR transfer through the repository and turns each emitted remote result
 * into a domain QRTransactionModel with the injected mapper. Both methods follow the same path:
 * repository flow, then map, so the conversion runs per emission when the flow is collected.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel
import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote

class QrTransferServiceImpl(
    private val apiService: QrTransferRepository,
    val mapper: QrTransactionMapper
) : QrTransferService {
    override fun fetchTransfer(qrmodel: QRModel): Flow<QRTransactionModel> {

        return apiService.generateQr(qrmodel)
            .map {
                // An emission of any other type fails this cast with a ClassCastException during
                // collection.
                mapper.toModel(it as QRTransactionRemote?)
            }
    }

    override fun sendTransfer(qrtransfermodel: QRModel?): Flow<QRTransactionModel> {
        return apiService.transferQr(qrtransfermodel)
            .map {
                mapper.toModel(it as QRTransactionRemote?)
            }
    }
}
