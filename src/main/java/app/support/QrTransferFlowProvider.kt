/*
 * Chooses which repository flow of QR transaction results to return: sendTransfer when flag is
 * true, otherwise fetchTransfer, both given the same QRModel.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

class QrTransferFlowProvider(private val repository: QrTransferService) {
    
    fun getTransferFlow(model: QRModel, flag: Boolean): Flow<QRTransactionModel> {
        return when {
            flag -> repository.sendTransfer(model)
            else -> repository.fetchTransfer(model)
        }
    }
}
