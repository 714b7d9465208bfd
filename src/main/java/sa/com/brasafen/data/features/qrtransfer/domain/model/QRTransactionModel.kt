/*
 * Holds the details of one QR transfer: the accounts, mobile number, beneficiary, merchant and
 * teller identifiers, amount, note and marketplace item. It replaces the data class's generated
 * equals, hashCode and toString with hand-written versions that cover the same 25 constructor
 * properties. Any property added to the constructor must also be added to all three methods, or
 * two instances that differ only in that property will compare equal.
 */
package sa.com.brasafen.data.features.qrtransfer.domain.model

import androidx.annotation.Keep
import app.support.StringTable
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PaymentAccount

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members.
 */
@Keep
data class QRTransactionModel(
        var paymentAccounts: List<PaymentAccount>,
        val availableAccounts: List<CustomerAccount>,
        val mobileNumber: String,
        val mobileNumberEncrypted: String,
        val accountUid: String,
        val beneficiaryName: String,
        val customerType: CustomerType,
        val qrType: QrType,
        val transactionType: String,
        val imageUrl: String,
        var amount: String,
        var purposeOfTransferId: String? = null,
        var customerNote: String,
        val branchId: String,
        val merchantId: String,
        val tellerId: String,
        val merchantDeviceId: String,
        val deviceSeqNo: Int?,
        val merchantPaymentReference: String,
        val merchantBillNumber: String,
        val paymentReference: String,
        val teller: String,
        val referenceCode: String,
        val infoText: String,
        val marketplace: MarketplaceItemModel

)
    {
        /**
         * Each constant's value repeats its name, so value and name give the same string for any
         * QrType.
         */
        @Keep
        enum class QrType(val value: String) {
        STATIC("STATIC"),
        DYNAMIC("DYNAMIC"), NONE("NONE")
    }
        /**
         * Two models are equal only when every property matches. Lists compare element by element,
         * and the nullable fields count as equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
        // Returning early on the same reference skips the 25 property comparisons.
        if (this === other) return true
        // The type check also rejects null, because null is never a QRTransactionModel.
        if (other !is QRTransactionModel) return false

        // The four var properties are part of this comparison, so setting amount or customerNote
        // changes which models count as equal.
        return paymentAccounts == other.paymentAccounts &&
                availableAccounts == other.availableAccounts &&
                mobileNumber == other.mobileNumber &&
                mobileNumberEncrypted == other.mobileNumberEncrypted &&
                accountUid == other.accountUid &&
                beneficiaryName == other.beneficiaryName &&
                customerType == other.customerType &&
                qrType == other.qrType &&
                transactionType == other.transactionType &&
                imageUrl == other.imageUrl &&
                amount == other.amount &&
                purposeOfTransferId == other.purposeOfTransferId &&
                customerNote == other.customerNote &&
                branchId == other.branchId &&
                merchantId == other.merchantId &&
                tellerId == other.tellerId &&
                merchantDeviceId == other.merchantDeviceId &&
                deviceSeqNo == other.deviceSeqNo &&
                merchantPaymentReference == other.merchantPaymentReference &&
                merchantBillNumber == other.merchantBillNumber &&
                paymentReference == other.paymentReference &&
                teller == other.teller &&
                referenceCode == other.referenceCode &&
                infoText == other.infoText &&
                marketplace == other.marketplace
    }

        /**
         * Builds the hash from the same properties that equals compares, in constructor order, so
         * equal models always get equal hashes. Because the var properties feed the hash, a model
         * must not be changed while it is stored as a key in a hash-based set or map, or it can no
         * longer be found there.
         */
        override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash; Int overflow simply
        // wraps around. With only two fields hashing to 2 and 5, the result would be 31*2+5 = 67.
        var result = paymentAccounts.hashCode()
        result = 31 * result + availableAccounts.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        result = 31 * result + mobileNumberEncrypted.hashCode()
        result = 31 * result + accountUid.hashCode()
        result = 31 * result + beneficiaryName.hashCode()
        result = 31 * result + customerType.hashCode()
        result = 31 * result + qrType.hashCode()
        result = 31 * result + transactionType.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + amount.hashCode()
        // A null id adds 0 to the hash.
        result = 31 * result + (purposeOfTransferId?.hashCode() ?: 0)
        result = 31 * result + customerNote.hashCode()
        result = 31 * result + branchId.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + tellerId.hashCode()
        result = 31 * result + merchantDeviceId.hashCode()
        // A null deviceSeqNo adds 0, the same as deviceSeqNo = 0, because an Int hashes to its own
        // value. The two models still differ under equals.
        result = 31 * result + (deviceSeqNo?.hashCode() ?: 0)
        result = 31 * result + merchantPaymentReference.hashCode()
        result = 31 * result + merchantBillNumber.hashCode()
        result = 31 * result + paymentReference.hashCode()
        result = 31 * result + teller.hashCode()
        result = 31 * result + referenceCode.hashCode()
        result = 31 * result + infoText.hashCode()
        result = 31 * result + marketplace.hashCode()
        return result
    }

        /**
         * Each property is placed after its own label from StringTable, using consecutive ids
         * 30704 to 30728. A final label, 30729, closes the string.
         */
        override fun toString(): String {
        // Concatenating with a null value inserts the text "null", so printing an unset
        // purposeOfTransferId or deviceSeqNo does not throw.
        return StringTable.decode(30704) + paymentAccounts +
                StringTable.decode(30705) + availableAccounts +
                StringTable.decode(30706) + mobileNumber +
                StringTable.decode(30707) + mobileNumberEncrypted +
                StringTable.decode(30708) + accountUid +
                StringTable.decode(30709) + beneficiaryName +
                StringTable.decode(30710) + customerType +
                StringTable.decode(30711) + qrType +
                StringTable.decode(30712) + transactionType +
                StringTable.decode(30713) + imageUrl +
                StringTable.decode(30714) + amount +
                StringTable.decode(30715) + purposeOfTransferId +
                StringTable.decode(30716) + customerNote  +
                StringTable.decode(30717) + branchId +
                StringTable.decode(30718) + merchantId +
                        StringTable.decode(30719) + tellerId +
                        StringTable.decode(30720) + merchantDeviceId +
                        StringTable.decode(30721) + deviceSeqNo +
                        StringTable.decode(30722) + merchantPaymentReference +
                        StringTable.decode(30723) + merchantBillNumber +
                        StringTable.decode(30724) + paymentReference +
                        StringTable.decode(30725) + teller +
                        StringTable.decode(30726) + referenceCode +
                        StringTable.decode(30727) + infoText +
                        StringTable.decode(30728) + marketplace +
                        StringTable.decode(30729)
    }
}
