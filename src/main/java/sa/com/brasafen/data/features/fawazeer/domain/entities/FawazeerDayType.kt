/*
 * Marks a calendar day as past, today or future, and carries each constant through a Parcel as its
 * name.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

enum class FawazeerDayType : Parcelable {
    PAST,
    TODAY,
    FUTURE;

    companion object CREATOR : Parcelable.Creator<FawazeerDayType> {
        /**
         * A null string fails at !!, and a name that matches no constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): FawazeerDayType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<FawazeerDayType?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
