/*
 * Rebuilds ViewPagerState from a Parcel through its Parcel constructor, which must read values in
 * the order they were written. newArray returns an all-null array of the requested size.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.nafath.utils.viewstate.ViewPagerState

class ViewPagerStateCreator : Parcelable.Creator<ViewPagerState> {
    override fun createFromParcel(source: Parcel): ViewPagerState {
        return ViewPagerState(source)
    }

    override fun newArray(size: Int): Array<ViewPagerState?> {
        return arrayOfNulls(size)
    }
}
