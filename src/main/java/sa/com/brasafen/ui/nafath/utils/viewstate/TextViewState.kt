package sa.com.brasafen.ui.nafath.utils.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.support.TextViewStateCreator

/**
 * Saved state of a text view: its text, how it is ellipsized and its line limit. Written in the
 * order TextViewStateCreator reads: text, truncate mode by enum name, then the int.
 */
class TextViewState(
    val text: CharSequence,
    val ellipsize: TextUtils.TruncateAt,
    val maxLines: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, parcel, flags)
        parcel.writeString(ellipsize.name)
        parcel.writeInt(maxLines)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextViewState?> = TextViewStateCreator()
    }
}
