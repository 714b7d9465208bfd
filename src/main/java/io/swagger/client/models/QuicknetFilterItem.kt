/*
 * Represents a duration filter entry with a mutable isSelected flag. It is parceled as a string
 * followed by an int so it can cross Android components.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class QuicknetFilterItem(val duration: String,var isSelected:Boolean=false):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.decode(41082) + duration + StringTable.decode(41083) + isSelected + StringTable.decode(41084)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        // Stores the flag as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuicknetFilterItem> {
        override fun createFromParcel(parcel: Parcel): QuicknetFilterItem {
            return QuicknetFilterItem(
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<QuicknetFilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
