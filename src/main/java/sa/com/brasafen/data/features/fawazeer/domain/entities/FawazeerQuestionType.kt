/*
 * Two question kinds that parcel themselves as their constant name and are rebuilt by looking that
 * name up.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

enum class FawazeerQuestionType : Parcelable {
    SINGLE,
    MULTI;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerQuestionType> {
        override fun createFromParcel(parcel: Parcel): FawazeerQuestionType {
            // valueOf throws IllegalArgumentException for anything but SINGLE or MULTI, and !!
            // throws on a null string.
            return FawazeerQuestionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FawazeerQuestionType?> {
            return arrayOfNulls(size)
        }
    }
}
