/*
 * Describes a reward for a rank range, with start and end rank, amount per winner, reward type and
 * an award flag. It parcels these as three ints, then the reward type's own data, then the flag as
 * an int.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FawazeerLeadeboardReward(
    val startRank: Int,
    val endRank: Int,
    val rewardPerWinner: Int,
    val rewardType: FawazeerRewardType,
    val isAward: Boolean
) : Parcelable {

    /**
     * Reads the ranks and the amount before the reward type, mirroring writeToParcel; reordering
     * only one side would misread every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        FawazeerRewardType.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startRank)
        dest.writeInt(endRank)
        dest.writeInt(rewardPerWinner)
        rewardType.writeToParcel(dest, flags)
        dest.writeInt(if (isAward) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerLeadeboardReward> {
        override fun createFromParcel(parcel: Parcel): FawazeerLeadeboardReward {
            return FawazeerLeadeboardReward(parcel)
        }

        override fun newArray(size: Int): Array<FawazeerLeadeboardReward?> {
            return arrayOfNulls(size)
        }
    }
}
