/*
 * Holds the Fawazeer top app bar settings, a title plus three flags, and parcels them as one
 * string followed by three ints, in declaration order.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults apply only when constructing in code. After a parcel round trip, each flag keeps
 * the value that was actually written.
 */
data class FawazeerTopAppBarConfig(
    val title: String,
    val isArrowDown: Boolean = false,
    val showHowTo: Boolean = true,
    val showTopBar: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FawazeerTopAppBarConfig> =
            object : Parcelable.Creator<FawazeerTopAppBarConfig> {
                override fun createFromParcel(parcel: Parcel): FawazeerTopAppBarConfig {
                    return FawazeerTopAppBarConfig(
                        title = parcel.readString()!!,
                        isArrowDown = parcel.readInt() != 0,
                        showHowTo = parcel.readInt() != 0,
                        showTopBar = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<FawazeerTopAppBarConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The write order must stay title, isArrowDown, showHowTo, showTopBar to match
        // createFromParcel. With the default flags, for example, the title is followed by 0, 1, 1.
        parcel.writeInt(if (isArrowDown) 1 else 0)
        parcel.writeInt(if (showHowTo) 1 else 0)
        parcel.writeInt(if (showTopBar) 1 else 0)
    }
}
