package app.support

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

/**
 * Builds a domain model from a possibly null remote object. Missing fields fall back to orEmpty or
 * orDefault, so the result is never null.
 */
class QrTransactionMapper(
    private val customerTypeMapper: CustomerTypeMapper,
    private val qrTypeMapper: QrTypeMapper,
    private val marketplaceItemMapper: MarketplaceItemMapper,
) {

    /**
     * A null remote still yields a full model. Nested customerType, qrType and marketplace values
     * go to their own mappers, which then receive null.
     */
    fun toModel(remote: QRTransactionRemote?): QRTransactionModel {
        // An absent list becomes an empty list, never null.
        val paymentAccounts = remote?.paymentAccounts.orEmpty()
        // deviceSeqNo is the only field passed through without a default, so it can stay null.
        return QRTransactionModel(
            paymentAccounts = paymentAccounts,
            mobileNumber = remote?.mobileNumber.orDefault(),
            mobileNumberEncrypted = remote?.mobileNumberEncrypted.orDefault(),
            accountUid = remote?.accountUid.orDefault(),
            beneficiaryName = remote?.beneficiaryName.orDefault(),
            customerType = customerTypeMapper.toCustomerType(remote?.customerType),
            qrType = qrTypeMapper.toQrType(remote?.qrType),
            transactionType = remote?.transactionType.orDefault(),
            imageUrl = remote?.imageUrl.orDefault(),
            amount = remote?.amount.orDefault(),
            purposeOfTransferId = remote?.purposeOfTransferId.orDefault(),
            availableAccounts = remote?.availableAccounts.orEmpty(),
            customerNote = remote?.customerNote.orDefault(),
            branchId = remote?.branchId.orDefault(),
            merchantId = remote?.merchantId.orDefault(),
            tellerId = remote?.tellerId.orDefault(),
            merchantDeviceId = remote?.merchantDeviceId.orDefault(),
            deviceSeqNo = remote?.deviceSeqNo,
            merchantPaymentReference = remote?.merchantPaymentReference.orDefault(),
            merchantBillNumber = remote?.merchantBillNumber.orDefault(),
            paymentReference = remote?.paymentReference.orDefault(),
            teller = remote?.teller.orDefault(),
            referenceCode = remote?.referenceCode.orDefault(),
            infoText = remote?.infoText.orDefault(),
            marketplaceItem = marketplaceItemMapper.toDomain(remote?.marketplace),
        )
    }
}
