/*
 * Names the kinds of leaderboard badge reward and carries each constant through a Parcel as its
 * name string.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

enum class FawazeerLeaderboardBadgeRewardType : Parcelable {
    MONEY,
    SIGNATURE_CARD,
    PLATINUM_CARD;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerLeaderboardBadgeRewardType> {
        override fun createFromParcel(parcel: Parcel): FawazeerLeaderboardBadgeRewardType {
            // A null string fails at !!, and a name that matches no constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FawazeerLeaderboardBadgeRewardType?> {
            return arrayOfNulls(size)
        }
    }

}
