/*
 * Carries banner and terms URLs in Ar and En variants plus two switches, written to and read from
 * a Parcel in one fixed order.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FawazeerSettings(
    val leaderboardBannerArUrl: String?,
    val leaderboardBannerEnUrl: String?,
    val termsAndConditionsArUrl: String,
    val termsAndConditionsEnUrl: String,
    val isServiceEnabled: Boolean,
    val hasRamadanStarted: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The two banner URLs may be null; writeString accepts null and the reader keeps them
        // nullable.
        parcel.writeString(leaderboardBannerArUrl)
        parcel.writeString(leaderboardBannerEnUrl)
        parcel.writeString(termsAndConditionsArUrl)
        parcel.writeString(termsAndConditionsEnUrl)
        // Booleans go out as 1 or 0, service flag before the started flag, matching the two
        // readInt calls.
        parcel.writeInt(if (isServiceEnabled) 1 else 0)
        parcel.writeInt(if (hasRamadanStarted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerSettings> {
        override fun createFromParcel(parcel: Parcel): FawazeerSettings {
            // The terms URLs are non-null, so a null read for either throws through !!.
            return FawazeerSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FawazeerSettings?> {
            return arrayOfNulls(size)
        }
    }
}
