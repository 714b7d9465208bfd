/*
 * Bundles the calendar's days with three optional icon URLs and flattens them into one Parcel: a
 * day count, then each day's own fields in list order, then the three strings. Reading replays
 * that layout, so the count tells the constructor how many days to consume before it reaches the
 * URLs.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FawazeerGameCalendar(
    val days: List<FawazeerGameCalendarDay>,
    val streakIconUrl: String?,
    val dailyIconUrl: String?,
    val weeklyIconUrl: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.let {
            // The count written first by writeToParcel bounds the loop; with zero days the list is
            // empty and the next read is streakIconUrl.
            val size = it.readInt()
            return@let buildList {
                for (i in 0 until size) {
                    val calendarDay = FawazeerGameCalendarDay.CREATOR.createFromParcel(it)
                    add(calendarDay)
                }
            } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days.size)
        days.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(streakIconUrl)
        dest.writeString(dailyIconUrl)
        dest.writeString(weeklyIconUrl)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerGameCalendar> {
        override fun createFromParcel(parcel: Parcel): FawazeerGameCalendar {
            return FawazeerGameCalendar(parcel)
        }

        override fun newArray(size: Int): Array<FawazeerGameCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
