package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PaymentAccount

/**
 * The gateway's answer to a QR inquiry: who is paid, from which accounts, how much and with which
 * merchant or teller details. Every field may be absent.
 */
@Keep
data class QRTransactionRemote(
    val paymentAccounts: List<PaymentAccount>? = null,
    val availableAccounts: List<CustomerAccount>? = null,
    val mobileNumber: String? = null,
    val mobileNumberEncrypted: String? = null,
    val accountUid: String? = null,
    val beneficiaryName: String? = null,
    val customerType: CustomerTypeRemote? = null,
    val qrType: QrType? = null,
    val transactionType: String? = null,
    val imageUrl: String? = null,
    val amount: String? = null,
    val purposeOfTransferId: String? = null,
    val customerNote: String? = null,
    val branchId: String? = null,
    val merchantId: String? = null,
    val tellerId: String? = null,
    val merchantDeviceId: String? = null,
    val deviceSeqNo: Int? = null,
    val merchantPaymentReference: String? = null,
    val merchantBillNumber: String? = null,
    val paymentReference: String? = null,
    val teller: String? = null,
    val referenceCode: String? = null,
    val infoText: String? = null,
    val marketplace: MarketplaceItemRemote? = null
) {
    @Keep
    enum class QrType {
        STATIC, DYNAMIC
    }
}
