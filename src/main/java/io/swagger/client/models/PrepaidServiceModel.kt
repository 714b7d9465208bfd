/*
 * Bundles a prepaid request (service kind, mobile number, saved-number flag, chosen account and
 * package details) and carries it across an Android Parcel. writeToParcel and CREATOR must handle
 * the same fields in the same order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class PrepaidServiceModel(
        val packageType: PrepaidServices? = null,
        val mobileNumber: String? = null,
        val isNumberSaved: Boolean = false,
        val selectedAccount: String? = null,
        val packageDetailsModel: PackageDetailsModel? = null
) : Parcelable

{
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.decode(31354) + packageType + StringTable.decode(31355) + mobileNumber + StringTable.decode(31356) + isNumberSaved + StringTable.decode(31357) + selectedAccount + StringTable.decode(31358) + packageDetailsModel + StringTable.decode(31359)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether an enum follows, because the enum is stored by its
        // constant name. For example, SAWA_PACKAGES writes 1 and then "SAWA_PACKAGES", not its
        // value.
        if (packageType==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeString(packageType!!.name)
        }
        dest.writeString(mobileNumber)
        dest.writeInt(if (isNumberSaved) 1 else 0)
        dest.writeString(selectedAccount)
        // Writes the nested details with writeParcelable, which the reader pairs with
        // readParcelable and this class's class loader.
        dest.writeParcelable(packageDetailsModel,flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepaidServiceModel> {
            // Throws if the stored name matches no PrepaidServices constant.
            override fun createFromParcel(parcel: Parcel) = PrepaidServiceModel(
                if (parcel.readInt()==0) null else PrepaidServices.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readParcelable(PrepaidServiceModel::class.java.classLoader))
            override fun newArray(size: Int): Array<PrepaidServiceModel?> = arrayOfNulls(size)
        }
    }
}
