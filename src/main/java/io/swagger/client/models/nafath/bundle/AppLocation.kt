/*
 * Carries a longitude and latitude pair, both defaulting to zero, and parcels them as two doubles.
 */
package io.swagger.client.models.nafath.bundle

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class AppLocation(
    val longitude: Double = 0.00,
    val latitude: Double = 0.00
) : Parcelable {

    /**
     * Longitude is written before latitude. createFromParcel reads in that same order, which
     * matches the constructor's parameter order, so changing either side alone would swap the
     * coordinates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.get(11941) + longitude + StringTable.get(11942) + latitude + StringTable.get(11943)
    }

    companion object CREATOR : Parcelable.Creator<AppLocation> {
        override fun createFromParcel(parcel: Parcel): AppLocation {
            return AppLocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AppLocation?> {
            return arrayOfNulls(size)
        }
    }


}
