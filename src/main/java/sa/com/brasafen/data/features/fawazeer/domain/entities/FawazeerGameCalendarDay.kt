/*
 * Describes one calendar cell and parcels it field by field, with the private constructor reading
 * each value back in exactly the order writeToParcel writes it.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class FawazeerGameCalendarDay(
    val icon: String?,
    val questionCategory: FawazeerCategoryType,
    val dayType: FawazeerDayType,
    val dayLabel: String,
    val dayText: String?,
    val isAnswered: Boolean,
    val isStreak: Boolean,
    val date: String?,
) : Parcelable {

    /**
     * Reads in writeToParcel's order: parcelableCreator finds FawazeerCategoryType's CREATOR,
     * dayLabel throws at !! if its string is null, and any nonzero int reads as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcelableCreator<FawazeerCategoryType>().createFromParcel(parcel),
        FawazeerDayType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        // The category and the day type each write their own data inline, so the constructor must
        // call their creators at these same positions.
        questionCategory.writeToParcel(dest, flags)
        dayType.writeToParcel(dest, flags)
        dest.writeString(dayLabel)
        dest.writeString(dayText)
        dest.writeInt(if (isAnswered) 1 else 0)
        dest.writeInt(if (isStreak) 1 else 0)
        dest.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerGameCalendarDay> {
        override fun createFromParcel(parcel: Parcel): FawazeerGameCalendarDay {
            return FawazeerGameCalendarDay(parcel)
        }

        override fun newArray(size: Int): Array<FawazeerGameCalendarDay?> {
            return arrayOfNulls(size)
        }
    }
}
