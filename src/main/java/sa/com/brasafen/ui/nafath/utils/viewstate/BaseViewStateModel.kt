package sa.com.brasafen.ui.nafath.utils.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.support.BaseViewStateModelCreator

/**
 * Saved state common to a view: whether it is shown and whether it is enabled, each written as an
 * int (1 for true).
 */
open class BaseViewStateModel(
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseViewStateModel> = BaseViewStateModelCreator()
    }
}
