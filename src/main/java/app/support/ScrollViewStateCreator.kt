/*
 * Parcelable creator that rebuilds a ScrollViewState through its Parcel constructor and supplies
 * null-filled arrays of the requested size.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.nafath.utils.viewstate.ScrollViewState

class ScrollViewStateCreator : Parcelable.Creator<ScrollViewState> {
    override fun createFromParcel(parcel: Parcel): ScrollViewState {
        return ScrollViewState(parcel)
    }

    override fun newArray(size: Int): Array<ScrollViewState?> {
        return arrayOfNulls(size)
    }
}
