package sa.com.brasafen.ui.nafath.utils.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.support.ScrollViewStateCreator

/**
 * Saved scroll position of a scrolling view, in pixels.
 */
class ScrollViewState(
    val scrollX: Int = 0,
    val scrollY: Int = 0,
) : Parcelable {

    // Read in the order writeToParcel writes.
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scrollX)
        parcel.writeInt(scrollY)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollViewState> = ScrollViewStateCreator()
    }
}
