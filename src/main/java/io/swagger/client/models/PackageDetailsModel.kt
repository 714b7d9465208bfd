/*
 * Holds one package's code, total, vat, title, duration and an optional number as nullable
 * strings, and moves them through an Android Parcel as six strings in a fixed order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class PackageDetailsModel(

        open val code: String?,
        open val total: String?,
        open val vat: String?,
        open val title: String?,
        open val duration: String?,
        var number: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageDetailsModel> {
            override fun createFromParcel(parcel: Parcel): PackageDetailsModel {
                // Reads the six strings in the same order writeToParcel writes them, so changing
                // the order on either side shifts values into the wrong fields.
                return PackageDetailsModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PackageDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads each field through its open getter, so a subclass that overrides a getter changes what
     * is written to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(total)
        dest.writeString(vat)
        dest.writeString(title)
        dest.writeString(duration)
        dest.writeString(number)
    }
}
