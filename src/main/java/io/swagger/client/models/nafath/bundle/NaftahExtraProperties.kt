/*
 * Holds optional texts, switches and a service id for the success and verification screens, and
 * moves them through an Android Parcel. Strings are written directly, since Parcel handles null
 * strings itself. Each nullable Boolean becomes one int when null or two ints when set: a presence
 * flag, then 1 or 0. For example, false is written as 1, 0 and null as 0 alone. The private
 * constructor reads the same sequence back, so both methods must change together.
 */
package io.swagger.client.models.nafath.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NaftahExtraProperties(
    val verifyDesc: String? = null,
    val verifyHideProgress: Boolean? = null,
    val successMessage: String? = null,
    val successBtnText: String? = null,
    val skipNavSuccessScreen: Boolean? = null,
    val serviceId: String? = null,
    val backBtnToCloseNafath: Boolean? = null,
) : Parcelable {
    /**
     * The argument order here matches the write order in writeToParcel, so adding or reordering a
     * field means editing both places.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        `in`.readString(),
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(verifyDesc)
        // Writing a nullable Boolean as a flag plus a value keeps null, true and false apart,
        // which a single int could not do.
        if (verifyHideProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (verifyHideProgress!!) 1 else 0)
        }
        dest.writeString(successMessage)
        dest.writeString(successBtnText)
        if (skipNavSuccessScreen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skipNavSuccessScreen!!) 1 else 0)
        }
        dest.writeString(serviceId)

        // backBtnToCloseNafath was added last, so its ints come after serviceId in the Parcel.
        if (backBtnToCloseNafath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (backBtnToCloseNafath) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NaftahExtraProperties> =
            object : Parcelable.Creator<NaftahExtraProperties> {
                override fun createFromParcel(`in`: Parcel): NaftahExtraProperties {
                    return NaftahExtraProperties(`in`)
                }

                // Returns an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<NaftahExtraProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
