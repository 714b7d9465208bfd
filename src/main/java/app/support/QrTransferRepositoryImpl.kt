package app.support

import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel

class QrTransferRepositoryImpl(
    private val repository: QrTransactionApi
) : BaseApiRepository(), QrTransferRepository {
    /**
     * generateQr accepts a null model and calls inquire. transferQr calls inquireV2. Both run
     * inside handledFlow.
     */
    override fun generateQr(qr: QRModel?) = handledFlow {
        repository.inquire(qr)
    }

    override fun transferQr(qr: QRModel) = handledFlow {
        repository.inquireV2(qr)
    }
}
