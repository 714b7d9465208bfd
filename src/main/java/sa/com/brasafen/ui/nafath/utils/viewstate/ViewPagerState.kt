package sa.com.brasafen.ui.nafath.utils.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.support.ViewPagerStateCreator

/**
 * Saved state of a pager: the index of the page shown.
 */
class ViewPagerState(
    val currentItem: Int = 0,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentItem)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewPagerState> = ViewPagerStateCreator()
    }
}
