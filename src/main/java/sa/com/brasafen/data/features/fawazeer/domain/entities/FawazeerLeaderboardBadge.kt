/*
 * Holds a leaderboard badge's optional amount, rank and name strings with a required reward type,
 * and parcels them with the reward type written as its enum name between amount and rank.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FawazeerLeaderboardBadge(
    val amount: String?,
    val rewardType: FawazeerLeaderboardBadgeRewardType,
    val rank: String?,
    val name: String?
) : Parcelable {

    /**
     * FawazeerLeaderboardBadgeRewardType.CREATOR reads the reward type at this same position, so a
     * null or unknown name there throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        FawazeerLeaderboardBadgeRewardType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        rewardType.writeToParcel(dest, flags)
        dest.writeString(rank)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerLeaderboardBadge> {
        override fun createFromParcel(parcel: Parcel): FawazeerLeaderboardBadge {
            return FawazeerLeaderboardBadge(parcel)
        }

        override fun newArray(size: Int): Array<FawazeerLeaderboardBadge?> {
            return arrayOfNulls(size)
        }
    }
}
