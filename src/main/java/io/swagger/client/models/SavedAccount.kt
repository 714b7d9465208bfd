/*
 * Saved account entry made of five nullable strings: category code, title, icon, service number
 * and id. The property type is bound to the JSON key "categoryCode" through @SerializedName, while
 * the other keys match their property names. It crosses Android component boundaries as a
 * Parcelable holding the five strings in declaration order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class SavedAccount(
    @SerializedName("categoryCode")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("serviceNumber")
    val serviceNumber: String? = null,

    @SerializedName("id")
    val id: String? = null

) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them: type, title, icon, serviceNumber,
     * id. Reordering either side would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(serviceNumber)
        parcel.writeString(id)
    }

    /**
     * Returns 0 because the parcel contains only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedAccount> {
            override fun createFromParcel(parcel: Parcel): SavedAccount {
                return SavedAccount(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SavedAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return StringTable.decode(48979) + type + StringTable.decode(48980) + title + StringTable.decode(48981) + icon + StringTable.decode(48982) + serviceNumber + StringTable.decode(48983) + id + StringTable.decode(48984)
    }

}
