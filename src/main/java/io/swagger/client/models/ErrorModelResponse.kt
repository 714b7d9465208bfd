/*
 * Holds an error payload whose JSON keys are bound through Gson annotations, and lets it cross
 * Android process or component boundaries as a Parcelable. writeToParcel writes error, path, a
 * status presence flag with its value, then timestamp, and createFromParcel must read them back in
 * exactly that order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorModelResponse(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ErrorModelResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorModelResponse {
            return ErrorModelResponse(
                parcel.readString(),
                parcel.readString(),
                // a presence flag precedes the status value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ErrorModelResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        dest.writeString(path)
        // A null status writes only the flag 0, while a status such as 404 writes 1 then 404, so
        // the reader can restore null.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(timestamp)
    }
}
