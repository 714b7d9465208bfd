/*
 * Groups a day count with its list of streak awards and parcels them as one record. Each award is
 * written inline through its own writeToParcel, right after the list size. createFromParcel reads
 * that size back to know how many award blocks to rebuild, so both sides depend on this shared
 * layout.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

class FawazeerStreakAwards(
    val dayCount: String,
    val awards: List<FawazeerStreakAward>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dayCount)
        // Layout example: two awards give dayCount, the int 2, then two blocks of string, string,
        // int.
        dest.writeInt(awards.size)
        awards.forEach { award: FawazeerStreakAward -> award.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FawazeerStreakAwards> {
        override fun createFromParcel(parcel: Parcel): FawazeerStreakAwards {
            val dayCount = parcel.readString()
            val count = parcel.readInt()
            // A count of 0 yields an empty list. Otherwise the loop reads exactly count award
            // blocks, in the order they were written.
            val awards = ArrayList<FawazeerStreakAward>(count).apply {
                repeat(count) {
                    add(
                        FawazeerStreakAward.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
            return FawazeerStreakAwards(dayCount!!, awards)
        }

        override fun newArray(size: Int): Array<FawazeerStreakAwards?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FawazeerStreakAwards) return false

        if (dayCount != other.dayCount) return false
        // List equality compares element by element in order, using each award's equals.
        if (awards != other.awards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayCount.hashCode()
        result = 31 * result + awards.hashCode()
        return result
    }

    override fun toString(): String =
        StringTable.get(5087) + dayCount + StringTable.get(5088) + awards + StringTable.get(5089)

}
