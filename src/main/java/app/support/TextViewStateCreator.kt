/*
 * Rebuilds a TextViewState from a Parcel by reading a CharSequence, a TruncateAt name and an int,
 * in that order, so the writing side must use the same order.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import sa.com.brasafen.ui.nafath.utils.viewstate.TextViewState

class TextViewStateCreator : Parcelable.Creator<TextViewState?> {
    override fun createFromParcel(parcel: Parcel): TextViewState {
        return TextViewState(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.TruncateAt.valueOf(parcel.readString()), parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<TextViewState?> {
        return arrayOfNulls(size)
    }
}
