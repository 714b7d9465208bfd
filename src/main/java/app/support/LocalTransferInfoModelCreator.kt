package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel

class LocalTransferInfoModelCreator : Parcelable.Creator<LocalTransferInfoModel> {
    /**
     * Fields are read as name, balance, purpose. The writing side must write the same types in
     * this same order.
     */
    override fun createFromParcel(parcel: Parcel): LocalTransferInfoModel {
        return LocalTransferInfoModel(
            customerFullName = parcel.readString(),
            balanceFullAmount = parcel.readDouble(),
            purposeOfTransfer = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<LocalTransferInfoModel?> {
        return arrayOfNulls(size)
    }
}
