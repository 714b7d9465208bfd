/*
 * Holds one package offer parsed from JSON through Gson's SerializedName keys, passes five of its
 * values to PackageDetailsModel, and can travel between Android components as a Parcel.
 * writeToParcel writes all ten strings in constructor order, and Creator rebuilds the object by
 * reading them back in that same order, so both lists must change together. CREATOR is the static
 * field Android reads to find that Creator.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class; note that the JSON key Amount
 * fills total while Price fills subTotal.
 */
@Keep
data class QuicknetPackage(
    @SerializedName("Id") val id: String? = null,
    @SerializedName(value = "Amount") override val total: String? = null,
    @SerializedName("Details") val details: String? = null,
    @SerializedName(value = "Duration") override val duration: String? = null,
    @SerializedName(value = "Image") val image: String? = null,
    @SerializedName(value = "Price") val subTotal: String? = null,
    @SerializedName(value = "ProductCode") override val code: String? = null,
    @SerializedName(value = "Title") override val title: String? = null,
    @SerializedName(value = "Validity") val validity: String? = null,
    @SerializedName(value = "Vat") override val vat: String? = null
) :  PackageDetailsModel(code, total, vat, title, duration), Parcelable {

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Labels come from StringTable entries placed between the field values, and a null field
     * prints as the text null.
     */
    override fun toString(): String {
        return StringTable.get(55505) + id + StringTable.get(55506) + total + StringTable.get(55507) + details +
            StringTable.get(55508) + duration + StringTable.get(55509) + image + StringTable.get(55510) + subTotal +
            StringTable.get(55511) + code + StringTable.get(55512) + title + StringTable.get(55513) + validity +
            StringTable.get(55514) + vat + StringTable.get(55515)
    }

    /**
     * Every field, null included, goes out as a string in constructor order, which is the order
     * createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(total)
        dest.writeString(details)
        dest.writeString(duration)
        dest.writeString(image)
        dest.writeString(subTotal)
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(validity)
        dest.writeString(vat)
    }

    class Creator : Parcelable.Creator<QuicknetPackage> {
        override fun createFromParcel(parcel: Parcel): QuicknetPackage {
            // Arguments are positional, so each readString takes the field written in the same
            // place by writeToParcel.
            return QuicknetPackage(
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

        override fun newArray(size: Int): Array<QuicknetPackage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuicknetPackage> = Creator()
    }
}
