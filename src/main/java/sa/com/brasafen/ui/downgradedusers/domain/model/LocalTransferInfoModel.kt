package sa.com.brasafen.ui.downgradedusers.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.support.LocalTransferInfoModelCreator

/**
 * The local-transfer details of a downgraded user, written from its mapper (LocalTransferInfoMapper) and its
 * parcel creator (LocalTransferInfoModelCreator, which reads the fields back in this order).
 */
data class LocalTransferInfoModel(
    val customerFullName: String?,
    val balanceFullAmount: Double,
    val purposeOfTransfer: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerFullName)
        dest.writeDouble(balanceFullAmount)
        dest.writeString(purposeOfTransfer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalTransferInfoModel> = LocalTransferInfoModelCreator()
    }
}
