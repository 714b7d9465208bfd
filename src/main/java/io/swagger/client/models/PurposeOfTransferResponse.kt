/*
 * Carries a transfer purpose made of code, description, image and value, each mapped from the JSON
 * key of the same name. It also implements Parcelable so Android can pass it between components.
 * writeToParcel and createFromParcel must handle the four strings in the same order, because a
 * parcel is read back by position.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class PurposeOfTransferResponse(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("value")
    val value: String? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.decode(46765) + code + StringTable.decode(46766) + description + StringTable.decode(46767) + image + StringTable.decode(46768) + value + StringTable.decode(46769)
    }

    /**
     * The order here is the contract: createFromParcel reads code, description, image and value in
     * exactly this sequence. The flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<PurposeOfTransferResponse> {
        override fun createFromParcel(parcel: Parcel): PurposeOfTransferResponse {
            return PurposeOfTransferResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PurposeOfTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

}
