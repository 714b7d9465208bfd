/*
 * Carries two nullable banner URL strings for the scoreboard route and parcels them as two
 * strings, in declaration order.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.os.Parcel
import android.os.Parcelable

data class FawazeerScoreboardArgs(
    val leaderboardBannerArUrl: String?,
    val leaderboardBannerEnUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FawazeerScoreboardArgs> =
            object : Parcelable.Creator<FawazeerScoreboardArgs> {
                override fun createFromParcel(parcel: Parcel): FawazeerScoreboardArgs {
                    return FawazeerScoreboardArgs(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FawazeerScoreboardArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so an absent URL survives a
        // parcel round trip as null.
        parcel.writeString(leaderboardBannerArUrl)
        parcel.writeString(leaderboardBannerEnUrl)
    }
}
