/*
 * Holds a score summary, with every counter kept as a String, and converts it to and from an
 * Android Parcel. writeToParcel writes the name, the emoji code, the optional hasBadge flag and
 * then the seven counters in declaration order. Creator.createFromParcel reads them back in that
 * same order. Only emojiCode and hasBadge may be null.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

data class FawazeerMyScore(
    val customerDisplayName: String,
    val emojiCode: String?,
    val hasBadge: Boolean?,
    val totalScore: String,
    val streakCounter: String,
    val totalQuestionsAnswered: String,
    val totalGoldenAnswers: String,
    val totalCorrectAnswers: String,
    val longestStreak: String,
    val drawWinningAmount: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = StringTable.get(1635) + customerDisplayName + StringTable.get(1636) + emojiCode +
        StringTable.get(1637) + hasBadge + StringTable.get(1638) + totalScore + StringTable.get(1639) + streakCounter +
        StringTable.get(1640) + totalQuestionsAnswered + StringTable.get(1641) + totalGoldenAnswers +
        StringTable.get(1642) + totalCorrectAnswers + StringTable.get(1643) + longestStreak + StringTable.get(1644) +
        drawWinningAmount + StringTable.get(1645)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@FawazeerMyScore.customerDisplayName)
            writeString(this@FawazeerMyScore.emojiCode)
            // As in FawazeerLeaderboardTopUser, a non-null hasBadge runs the inner writeInt(1)
            // before the outer writeInt of 1 or 0. So false becomes 1 then 0, true becomes 1 then
            // 1, and null becomes a single 0.
            writeInt(
                when (this@FawazeerMyScore.hasBadge) {
                    null -> 0
                    else -> {
                        writeInt(1)
                        if (this@FawazeerMyScore.hasBadge) 1 else 0
                    }
                }
            )
            // The seven counters follow as plain strings, so their order here must match the
            // readString calls one for one.
            writeString(this@FawazeerMyScore.totalScore)
            writeString(this@FawazeerMyScore.streakCounter)
            writeString(this@FawazeerMyScore.totalQuestionsAnswered)
            writeString(this@FawazeerMyScore.totalGoldenAnswers)
            writeString(this@FawazeerMyScore.totalCorrectAnswers)
            writeString(this@FawazeerMyScore.longestStreak)
            writeString(this@FawazeerMyScore.drawWinningAmount)
        }
    }

    class Creator : Parcelable.Creator<FawazeerMyScore> {
        override fun createFromParcel(parcel: Parcel): FawazeerMyScore =
            FawazeerMyScore(
                customerDisplayName = parcel.readString()!!,
                emojiCode = parcel.readString(),
                hasBadge = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                totalScore = parcel.readString()!!,
                streakCounter = parcel.readString()!!,
                totalQuestionsAnswered = parcel.readString()!!,
                totalGoldenAnswers = parcel.readString()!!,
                totalCorrectAnswers = parcel.readString()!!,
                longestStreak = parcel.readString()!!,
                drawWinningAmount = parcel.readString()!!
            )

        /**
         * Only allocates the array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FawazeerMyScore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<FawazeerMyScore> = Creator()
    }

}
