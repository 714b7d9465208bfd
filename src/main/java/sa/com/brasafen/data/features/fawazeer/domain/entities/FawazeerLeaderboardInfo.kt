/*
 * Holds a leaderboard result: an optional current-user entry, a list of top users, and optional
 * reward and winner details. It converts that data to an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and every nullable field except the string gets a 0/1
 * presence int before it. Creator.createFromParcel reads the fields back in exactly that order and
 * passes nested entries to the CREATOR of FawazeerLeaderboardTopUser or
 * FawazeerLeaderboardBadgeRewardType. Any change to the field order or encoding must be made in
 * both methods at once.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

data class FawazeerLeaderboardInfo(
    val isCurrentUserIncluded: Boolean?,
    val currentUser: FawazeerLeaderboardTopUser?,
    val topUsers: List<FawazeerLeaderboardTopUser>,
    val rewardType: FawazeerLeaderboardBadgeRewardType?,
    val rewardAmount: String?,
    val isLeaderboardWinner: Boolean?,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins every property between text fragments fetched from StringTable by fixed ids; topUsers
     * and rewardType print through their own toString.
     */
    override fun toString(): String = StringTable.get(79882) + isCurrentUserIncluded + StringTable.get(79883) + currentUser +
        StringTable.get(79884) + topUsers + StringTable.get(79885) + rewardType + StringTable.get(79886) + rewardAmount +
        StringTable.get(79887) + isLeaderboardWinner + StringTable.get(79888)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0. The reader reads the second int only when the first is
            // non-zero.
            if (this@FawazeerLeaderboardInfo.isCurrentUserIncluded == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this@FawazeerLeaderboardInfo.isCurrentUserIncluded) 1 else 0)
            }
            // A present currentUser is written inline by its own writeToParcel, with no length or
            // type tag, so the reader must call FawazeerLeaderboardTopUser.CREATOR at this exact
            // position.
            if (this@FawazeerLeaderboardInfo.currentUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@FawazeerLeaderboardInfo.currentUser.writeToParcel(
                    parcel,
                    flags
                )
            }
            // The count comes first, then each entry back to back with no per-entry null flag; two
            // users give 2 followed by two TopUser records.
            writeInt(this@FawazeerLeaderboardInfo.topUsers.size)
            this@FawazeerLeaderboardInfo.topUsers.forEach {
                it.writeToParcel(parcel, flags)
            }
            if (this@FawazeerLeaderboardInfo.rewardType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@FawazeerLeaderboardInfo.rewardType.writeToParcel(
                    parcel,
                    flags
                )
            }
            // writeString accepts null, so rewardAmount needs no presence flag; readString returns
            // it as null.
            writeString(this@FawazeerLeaderboardInfo.rewardAmount)
            if (this@FawazeerLeaderboardInfo.isLeaderboardWinner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this@FawazeerLeaderboardInfo.isLeaderboardWinner) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<FawazeerLeaderboardInfo> {
        override fun createFromParcel(parcel: Parcel): FawazeerLeaderboardInfo =
            FawazeerLeaderboardInfo(
                isCurrentUserIncluded = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                currentUser = when (parcel.readInt()) {
                    0 -> null
                    else -> sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser.CREATOR.createFromParcel(
                        parcel
                    )
                },
                topUsers = run {
                    // n is the count written before the list and also sizes the list up front. If
                    // it differs from the number of entries actually written, every later field is
                    // read from the wrong position.
                    val n = parcel.readInt()
                    buildList(n) {
                        for (i in 0 until n) {
                            add(
                                sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                rewardType = when (parcel.readInt()) {
                    0 -> null
                    else -> FawazeerLeaderboardBadgeRewardType.CREATOR.createFromParcel(parcel)
                },
                rewardAmount = parcel.readString(),
                isLeaderboardWinner = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int): Array<FawazeerLeaderboardInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<FawazeerLeaderboardInfo> = Creator()
    }

}
