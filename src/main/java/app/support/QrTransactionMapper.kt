/*
 * Converts a possibly null remote QR transaction into the domain QRTransactionModel field by
 * field. Customer type, QR type and the marketplace item are passed to the three injected mappers,
 * each receiving the remote value even when it is null. All other fields are copied directly.
 */
package app.support

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel

/**
 * Builds a domain model from a possibly null remote object. Missing fields fall back to orEmpty,
 * so the result is never null.
 */
class QrTransactionMapper(
    private val customerTypeMapper: CustomerTypeMapper,
    private val qrTypeMapper: QrTypeMapper,
    private val marketplaceItemMapper: MarketplaceItemMapper,
) {

    /**
     * When remote is null, every orEmpty field comes out empty and each injected mapper is called
     * with null, so those mappers decide the values of their three fields.
     */
    fun toModel(remote: QRTransactionRemote?): QRTransactionModel {
        // This is empty when either the remote object or its paymentAccounts field is null.
        val paymentAccounts = remote?.paymentAccounts.orEmpty()
        // deviceSeqNo is the only field copied without an empty default, so it stays null in the
        // model whenever the remote value is null.
        return QRTransactionModel(
            paymentAccounts = paymentAccounts,
            mobileNumber = remote?.mobileNumber.orEmpty(),
            mobileNumberEncrypted = remote?.mobileNumberEncrypted.orEmpty(),
            accountUid = remote?.accountUid.orEmpty(),
            beneficiaryName = remote?.beneficiaryName.orEmpty(),
            customerType = customerTypeMapper.toCustomerType(remote?.customerType),
            qrType = qrTypeMapper.toQrType(remote?.qrType),
            transactionType = remote?.transactionType.orEmpty(),
            imageUrl = remote?.imageUrl.orEmpty(),
            amount = remote?.amount.orEmpty(),
            purposeOfTransferId = remote?.purposeOfTransferId.orEmpty(),
            availableAccounts = remote?.availableAccounts.orEmpty(),
            customerNote = remote?.customerNote.orEmpty(),
            branchId = remote?.branchId.orEmpty(),
            merchantId = remote?.merchantId.orEmpty(),
            tellerId = remote?.tellerId.orEmpty(),
            merchantDeviceId = remote?.merchantDeviceId.orEmpty(),
            deviceSeqNo = remote?.deviceSeqNo,
            merchantPaymentReference = remote?.merchantPaymentReference.orEmpty(),
            merchantBillNumber = remote?.merchantBillNumber.orEmpty(),
            paymentReference = remote?.paymentReference.orEmpty(),
            teller = remote?.teller.orEmpty(),
            referenceCode = remote?.referenceCode.orEmpty(),
            infoText = remote?.infoText.orEmpty(),
            marketplace = marketplaceItemMapper.toDomain(remote?.marketplace),
        )
    }
}
