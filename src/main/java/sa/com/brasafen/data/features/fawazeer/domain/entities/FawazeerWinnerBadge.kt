/*
 * Describes a winner badge with a name, question title, reward date-time and reward amount, all
 * optional strings, and carries it across an Android Parcel. The four fields are written and read
 * in the same order. Equality and hashing treat them field by field, with nulls allowed.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

class FawazeerWinnerBadge(
    val name: String?,
    val questionTitle: String?,
    val rewardedDateTime: String?,
    val rewardAmount: String?
) : Parcelable {

    /**
     * writeString accepts null and readString returns it again, so a badge with missing fields
     * round-trips unchanged without any null checks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(questionTitle)
        dest.writeString(rewardedDateTime)
        dest.writeString(rewardAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FawazeerWinnerBadge> {
        override fun createFromParcel(parcel: Parcel): FawazeerWinnerBadge {
            return FawazeerWinnerBadge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FawazeerWinnerBadge?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FawazeerWinnerBadge) return false

        if (name != other.name) return false
        if (questionTitle != other.questionTitle) return false
        if (rewardedDateTime != other.rewardedDateTime) return false
        if (rewardAmount != other.rewardAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a badge with all four fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (questionTitle?.hashCode() ?: 0)
        result = 31 * result + (rewardedDateTime?.hashCode() ?: 0)
        result = 31 * result + (rewardAmount?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields print in declaration order between StringTable pieces.
     */
    override fun toString(): String =
        StringTable.get(63295) + name + StringTable.get(63296) + questionTitle +
                StringTable.get(63297) + rewardedDateTime + StringTable.get(63298) +
                rewardAmount + StringTable.get(63299)

}
