/*
 * Holds a request id and a service id that Android can pass between components as a Parcelable;
 * writeToParcel writes both strings in order and the Creator reads them back in that same order.
 */
package io.swagger.client.models.nafath.callback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class NafathCallbackResponse(
        val requestId: String? = null,
        val serviceId: String? = null
) : Parcelable {

    override fun describeContents(): Int {

        return 0

    }


    override fun toString(): String {
        return StringTable.get(43103) +
                requestId +
                StringTable.get(43104) +
                serviceId +
                StringTable.get(43105)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(serviceId)
    }

    class Creator : Parcelable.Creator<NafathCallbackResponse> {
        override fun createFromParcel(source: Parcel): NafathCallbackResponse {
            // Reads requestId first and serviceId second, matching the write order; changing
            // either side alone would swap the two values.
            return NafathCallbackResponse(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<NafathCallbackResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NafathCallbackResponse> = Creator()
    }
}
