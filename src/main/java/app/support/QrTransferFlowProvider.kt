package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel

class QrTransferFlowProvider(private val repository: QrTransferRepository) {
    
    /**
     * The flag alone decides which repository flow is returned for the model.
     */
    fun getTransferFlow(model: QRModel, flag: Boolean): Flow<*> {
        return when {
            flag -> repository.transferQr(model)
            else -> repository.generateQr(model)
        }
    }
}
