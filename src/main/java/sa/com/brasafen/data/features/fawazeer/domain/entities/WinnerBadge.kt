/*
 * Keeps the same four optional strings as FawazeerWinnerBadge, in the same parcel order, but as
 * private fields, so only this class's own members can read them. Because equals requires a
 * WinnerBadge, an instance never equals a FawazeerWinnerBadge with the same values, even though
 * both write identical parcel content.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

class WinnerBadge(
    private val name: String?,
    private val questionTitle: String?,
    private val rewardedDateTime: String?,
    private val rewardAmount: String?
) : Parcelable {

    /**
     * The order name, title, date-time, amount must match the four readString calls in
     * createFromParcel.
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

    companion object CREATOR : Parcelable.Creator<WinnerBadge> {
        override fun createFromParcel(parcel: Parcel): WinnerBadge {
            return WinnerBadge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WinnerBadge?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only WinnerBadge instances pass this check.
        if (other !is WinnerBadge) return false

        if (name != other.name) return false
        if (questionTitle != other.questionTitle) return false
        if (rewardedDateTime != other.rewardedDateTime) return false
        if (rewardAmount != other.rewardAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing mirrors equals: the same four fields, with nulls counted as 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (questionTitle?.hashCode() ?: 0)
        result = 31 * result + (rewardedDateTime?.hashCode() ?: 0)
        result = 31 * result + (rewardAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringTable.get(83767) + name + StringTable.get(83768) + questionTitle +
                StringTable.get(83769) + rewardedDateTime + StringTable.get(83770) +
                rewardAmount + StringTable.get(83771)
    }


}
