/*
 * Holds one leaderboard entry and writes it to a Parcel as display name, rank, an optional
 * isCurrentUser flag, score and emoji code. Creator reads these back in the same order.
 * writeString and readString carry null themselves, so only the Boolean needs an explicit presence
 * int.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

data class FawazeerLeaderboardTopUser(
    val customerDisplayName: String?,
    val rank: String?,
    val isCurrentUser: Boolean?,
    val totalScore: String?,
    val emojiCode: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins each property between StringTable fragments looked up by fixed ids.
     */
    override fun toString(): String = StringTable.get(12428) + customerDisplayName + StringTable.get(12429) + rank +
        StringTable.get(12430) + isCurrentUser + StringTable.get(12431) + totalScore + StringTable.get(12432) +
        emojiCode + StringTable.get(12433)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@FawazeerLeaderboardTopUser.customerDisplayName)
            writeString(this@FawazeerLeaderboardTopUser.rank)
            // The when argument runs before the outer writeInt. For a non-null value, the inner
            // writeInt(1) lands first and the outer call then writes 1 or 0, while null writes a
            // single 0. This matches the layout createFromParcel expects.
            writeInt(
                when (this@FawazeerLeaderboardTopUser.isCurrentUser) {
                    null -> 0
                    else -> {
                        writeInt(1)
                        if (this@FawazeerLeaderboardTopUser.isCurrentUser) 1 else 0
                    }
                }
            )
            writeString(this@FawazeerLeaderboardTopUser.totalScore)
            writeString(this@FawazeerLeaderboardTopUser.emojiCode)
        }
    }

    class Creator : Parcelable.Creator<FawazeerLeaderboardTopUser> {
        /**
         * Reads must follow the write order exactly, since Parcel values carry no field names.
         */
        override fun createFromParcel(parcel: Parcel): FawazeerLeaderboardTopUser =
            FawazeerLeaderboardTopUser(
                customerDisplayName = parcel.readString(),
                rank = parcel.readString(),
                isCurrentUser = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                totalScore = parcel.readString(),
                emojiCode = parcel.readString()
            )

        override fun newArray(size: Int): Array<FawazeerLeaderboardTopUser?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<FawazeerLeaderboardTopUser> = Creator()
    }

}
