package app.support

import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel

class QrTransferRepositoryImpl(
    private val repository: QrTransactionApi
) : BaseApiRepository(), QrTransferRepository {
    /**
     * generateQr calls inquire. transferQr calls inquireV2. Both run inside flowCall.
     */
    override fun generateQr(qr: QRModel) = flowCall {
        repository.inquire(qr)
    }

    override fun transferQr(qr: QRModel) = flowCall {
        repository.inquireV2(qr)
    }
}
