/*
 * Carries optional request headers, a location, a legal id, a percentage and extra display
 * properties across Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order, because a Parcel holds no field names.
 * Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, followed
 * by that object's own fields. Rebuilding goes through CREATOR.
 */
package io.swagger.client.models.nafath.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NafathBundle(
    val appHeaders: AppHeaders? = null,
    val appLocation: AppLocation? = null,
    val legalId: String? = null,
    val percentage: Int = 0,
    var extraProperties: NaftahExtraProperties? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag of 0 yields null and
     * reads nothing more for that field; otherwise the nested type's CREATOR consumes its own
     * fields from the same Parcel.
     */
    private constructor(`in`: Parcel) : this(
        if (`in`.readInt() == 0) null else AppHeaders.CREATOR.createFromParcel(`in`),
        if (`in`.readInt() == 0) null else AppLocation.CREATOR.createFromParcel(`in`),
        `in`.readString(),
        `in`.readInt(),
        if (`in`.readInt() == 0) null else NaftahExtraProperties.CREATOR.createFromParcel(
            `in`
        )
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (appHeaders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appHeaders.writeToParcel(dest, flags)
        }
        if (appLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appLocation.writeToParcel(dest, flags)
        }
        // Parcel.writeString accepts null and readString gives it back, so legalId needs no flag.
        dest.writeString(legalId)
        dest.writeInt(percentage)
        if (extraProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is required because extraProperties is a var, so Kotlin cannot smart-cast it
            // after the null check.
            extraProperties!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NafathBundle> = object : Parcelable.Creator<NafathBundle> {
            override fun createFromParcel(`in`: Parcel): NafathBundle {
                return  NafathBundle(`in`)
            }

            override fun newArray(size: Int): Array<NafathBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
