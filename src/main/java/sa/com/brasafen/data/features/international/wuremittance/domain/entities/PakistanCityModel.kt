/*
 * City entry for a selection list: it implements CommonSelectedItem with a string id and title and
 * an optional image URL. It is also Parcelable, so it can be passed between screens.
 */
package sa.com.brasafen.data.features.international.wuremittance.domain.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

import sa.com.brasafen.data.model.CommonSelectedItem

@Keep
data class PakistanCityModel(
    override val id: String,
    override val title: String,
    override val imageUrl: String? = null,
) : CommonSelectedItem, Parcelable {
    /**
     * Writes id, title and imageUrl in this order, and createFromParcel must read them back in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PakistanCityModel> {
        override fun createFromParcel(parcel: Parcel): PakistanCityModel {
            // The !! on the first two reads throws if id or title comes back null. imageUrl is
            // read as-is and may be null.
            return PakistanCityModel(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<PakistanCityModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String =
        StringTable.get(29017) + this.id + StringTable.get(29018) + this.title + StringTable.get(29019) + this.imageUrl + StringTable.get(29020)
}
