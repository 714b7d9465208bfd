/*
 * Pairs an optional emoji code with a user name and parcels them as two nullable strings, which
 * the private constructor reads back in the same order.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FawazeerEmoji(
    val code: String? = null,
    val userName: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Changing this write order without changing the reads would silently swap code and
        // userName.
        dest.writeString(code)
        dest.writeString(userName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FawazeerEmoji> {
        override fun createFromParcel(parcel: Parcel): FawazeerEmoji = FawazeerEmoji(parcel)
        override fun newArray(size: Int): Array<FawazeerEmoji?> = arrayOfNulls(size)
    }
}
