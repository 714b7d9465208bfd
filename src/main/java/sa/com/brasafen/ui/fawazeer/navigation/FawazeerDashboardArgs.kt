/*
 * Carries the two nullable leaderboard banner URLs and the emoji-select flag as a Parcelable for
 * passing between screens. writeToParcel and createFromParcel must keep the same field order,
 * since a Parcel is read back by position.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.os.Parcel
import android.os.Parcelable

data class FawazeerDashboardArgs(
    val leaderboardBannerArUrl: String?,
    val leaderboardBannerEnUrl: String?,
    val forceEmojiSelect: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leaderboardBannerArUrl)
        parcel.writeString(leaderboardBannerEnUrl)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (forceEmojiSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FawazeerDashboardArgs> {
        override fun createFromParcel(parcel: Parcel): FawazeerDashboardArgs {
            return FawazeerDashboardArgs(
                leaderboardBannerArUrl = parcel.readString(),
                leaderboardBannerEnUrl = parcel.readString(),
                forceEmojiSelect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FawazeerDashboardArgs?> {
            return arrayOfNulls(size)
        }
    }
}
