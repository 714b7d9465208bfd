/*
 * Holds one streak award (a level, a points value and an achieved flag) and carries it across an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, and
 * equality and hashing cover all three fields, including the private level.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

class FawazeerStreakAward(
    private val level: String,
    val points: String,
    val isAchieved: Boolean
) : Parcelable {

    /**
     * Writes level, then points, then the flag. createFromParcel reads them back in exactly this
     * order, so reordering one side corrupts the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(level)
        dest.writeString(points)
        // The flag is stored as an int, true as 1 and false as 0. On reading, any nonzero value
        // counts as true.
        dest.writeInt(if (isAchieved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FawazeerStreakAward> {
        override fun createFromParcel(parcel: Parcel): FawazeerStreakAward {
            // The !! throws if a null string was written for either level or points.
            return FawazeerStreakAward(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FawazeerStreakAward?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FawazeerStreakAward) return false

        if (level != other.level) return false
        if (points != other.points) return false
        if (isAchieved != other.isAchieved) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + isAchieved.hashCode()
        return result
    }

    override fun toString(): String =
        StringTable.get(68145) + level + StringTable.get(68146) + points +
                StringTable.get(68147) + isAchieved + StringTable.get(68148)
}
