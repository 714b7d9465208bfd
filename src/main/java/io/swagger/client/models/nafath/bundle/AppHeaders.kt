/*
 * Holds five optional header strings (two tokens, language code, device id and phone number) and
 * makes them Parcelable. writeToParcel writes the strings in constructor order, and CREATOR reads
 * them back in that same order. The two must change together, or the values land in the wrong
 * fields; null strings come back as null.
 */
package io.swagger.client.models.nafath.bundle

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class AppHeaders(
    val userToken: String? = null,
    val securityToken: String? = null,
    val languageCode: String? = null,
    val deviceId: String? = null,
    val phoneNumber: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userToken)
        parcel.writeString(securityToken)
        parcel.writeString(languageCode)
        parcel.writeString(deviceId)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.get(19486) + userToken + StringTable.get(19487) +
                securityToken + StringTable.get(19488) + languageCode + StringTable.get(19489) +
                deviceId + StringTable.get(19490) + phoneNumber + StringTable.get(19491)
    }

    /**
     * Declared as a companion named CREATOR so the Parcelable contract finds the static CREATOR
     * field it requires.
     */
    companion object CREATOR : Parcelable.Creator<AppHeaders> {
        override fun createFromParcel(parcel: Parcel): AppHeaders {
            return AppHeaders(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppHeaders?> {
            return arrayOfNulls(size)
        }
    }


}
