/*
 * Three reward kinds that parcel themselves by constant name, so reading depends on the names
 * staying unchanged.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import android.os.Parcelable

enum class FawazeerRewardType : Parcelable {
    MONEY,
    SIGNATURE_CARD,
    PLATINUM_CARD;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FawazeerRewardType> {
        override fun createFromParcel(parcel: Parcel): FawazeerRewardType {
            // valueOf needs an exact, case-sensitive match to MONEY, SIGNATURE_CARD or
            // PLATINUM_CARD and throws otherwise.
            return FawazeerRewardType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FawazeerRewardType?> {
            return arrayOfNulls(size)
        }
    }
}
