/*
 * Describes a purchasable package that Gson fills from JSON through its SerializedName keys and
 * that is passed between Android components as a Parcelable. Five of its properties override those
 * of PackageDetailsModel and are also handed to that base constructor. Parcel writing and the
 * CREATOR handle the same thirteen strings in constructor order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which the
 * reflection-based JSON mapping relies on.
 */
@Keep
data class SawaPackage(


        @SerializedName("Id")
        val id: String? = null,

        @SerializedName("ProductCode")
        override var code: String? = null,

        @SerializedName("LocalInternetQuota")
        var localInternetQuota: String? = null,

        @SerializedName("SocialQuota")
        var socialQuota: String? = null,

        @SerializedName("CallsQuota")
        var callsQuota: String? = null,

        @SerializedName("Amount")
        override val total: String? = null,

        @SerializedName("Details")
        val details: String? = null,

        @SerializedName("Duration")
        override val duration: String? = null,

        @SerializedName("Image")
        val image: String? = null,

        @SerializedName("Price")
        val subTotal: String? = null,

        @SerializedName("Title")
        override val title: String? = null,

        @SerializedName("Validity")
        val validity: String? = null,

        @SerializedName("Vat")
        override val vat: String? = null

) : PackageDetailsModel(code, total, vat, title, duration), Parcelable {

    /**
     * Writes every field as a nullable string in the constructor's parameter order.
     * createFromParcel reads the strings back by position, so any added, removed or reordered
     * field must change both places, or later values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(localInternetQuota)
        parcel.writeString(socialQuota)
        parcel.writeString(callsQuota)
        parcel.writeString(total)
        parcel.writeString(details)
        parcel.writeString(duration)
        parcel.writeString(image)
        parcel.writeString(subTotal)
        parcel.writeString(title)
        parcel.writeString(validity)
        parcel.writeString(vat)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a debug string by alternating decoded table entries with each field in constructor
     * order, and null fields print as the text null.
     */
    override fun toString(): String {
        return StringTable.decode(67202) + id + StringTable.decode(67203) + code + StringTable.decode(67204) +
        localInternetQuota + StringTable.decode(67205) + socialQuota +
        StringTable.decode(67206) + callsQuota +
        StringTable.decode(67207) + total +
        StringTable.decode(67208) + details + StringTable.decode(67209) + duration + StringTable.decode(67210)+
        image + StringTable.decode(67211) + subTotal  + StringTable.decode(67212) +
        title + StringTable.decode(67213) + validity + StringTable.decode(67214) + vat +
        StringTable.decode(67215)
    }


    companion object CREATOR : Parcelable.Creator<SawaPackage> {
        override fun createFromParcel(parcel: Parcel): SawaPackage {
            // Passes the thirteen read strings positionally to the constructor, matching the write
            // order from id to vat.
            return SawaPackage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays, whose slots stay null until they are filled.
         */
        override fun newArray(size: Int): Array<SawaPackage?> {
            return arrayOfNulls(size)
        }
    }
}
