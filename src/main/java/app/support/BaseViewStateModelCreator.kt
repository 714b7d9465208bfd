/*
 * Parcelable creator that rebuilds BaseViewStateModel from a Parcel through its Parcel
 * constructor, and allocates null-filled arrays of the requested size.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.nafath.utils.viewstate.BaseViewStateModel

class BaseViewStateModelCreator : Parcelable.Creator<BaseViewStateModel> {
    override fun createFromParcel(`in`: Parcel): BaseViewStateModel? {
        return BaseViewStateModel(`in`)
    }

    override fun newArray(size: Int): Array<BaseViewStateModel?>? {
        return arrayOfNulls(size)
    }


}
