/*
 * Bundles the two banner URLs, the two terms-and-conditions URLs and the teaser flag into a
 * Parcelable. Fields are written and read in one fixed order: banners, then terms, then the flag
 * as an int.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.os.Parcel
import android.os.Parcelable

data class FawazeerDescriptionArgs(
    val leaderboardBannerArUrl: String?,
    val leaderboardBannerEnUrl: String?,
    val termsAndConditionsArUrl: String,
    val termsAndConditionsEnUrl: String,
    val isTeaser: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leaderboardBannerArUrl)
        parcel.writeString(leaderboardBannerEnUrl)
        parcel.writeString(termsAndConditionsArUrl)
        parcel.writeString(termsAndConditionsEnUrl)
        // Stored as 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isTeaser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FawazeerDescriptionArgs> {
        override fun createFromParcel(parcel: Parcel): FawazeerDescriptionArgs {
            // The terms URLs are non-null here, so the !! reads throw a NullPointerException if
            // null was stored at those positions, while the banner URLs stay nullable.
            return FawazeerDescriptionArgs(
                leaderboardBannerArUrl = parcel.readString(),
                leaderboardBannerEnUrl = parcel.readString(),
                termsAndConditionsArUrl = parcel.readString()!!,
                termsAndConditionsEnUrl = parcel.readString()!!,
                isTeaser = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FawazeerDescriptionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
