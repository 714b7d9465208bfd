/*
 * Models a recharge amount option that Gson reads from JSON keys and that travels between Android
 * components as a Parcelable. It fills the PackageDetailsModel base with code, total, vat and
 * title, and passes null for the duration. The selected flag has no SerializedName key and
 * defaults to false.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class SawaRechargeAmount(


        @SerializedName("Id")
        val id: String? = null,

        @SerializedName("Amount")
        override val total: String? = null,

        @SerializedName("Image")
        val image: String? = null,

        @SerializedName("Price")
        val subTotal: String? = null,

        @SerializedName("Title")
        override val title: String? = null,

        @SerializedName("Vat")
        override val vat: String? = null,

        @SerializedName("ProductCode")
        override var code: String? =  null,

        @SerializedName("AmountTitle")
        var amountTitle: String?,

        var selected: Boolean? = false

) : PackageDetailsModel(code, total, vat, title, null), Parcelable {

    /**
     * Writes the eight strings in constructor order and then the selected flag, and
     * createFromParcel must read them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(total)
        parcel.writeString(image)
        parcel.writeString(subTotal)
        parcel.writeString(title)
        parcel.writeString(vat)
        parcel.writeString(code)
        parcel.writeString(amountTitle)
        // presence flag, then the value when present
        val selected = selected
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringTable.decode(13942) + id + StringTable.decode(13943) + total +
        StringTable.decode(13944) + image + StringTable.decode(13945) + subTotal +
        StringTable.decode(13946) + title + StringTable.decode(13947) + vat +
        StringTable.decode(13948) + code + StringTable.decode(13949) + amountTitle + StringTable.decode(13950) + selected + StringTable.decode(13951)
    }


    companion object CREATOR : Parcelable.Creator<SawaRechargeAmount> {
        override fun createFromParcel(parcel: Parcel): SawaRechargeAmount {
            // The first int after the strings is the presence flag, and a second int is read only
            // when that flag is nonzero. A null flag therefore uses one int in the parcel, while a
            // set flag uses two.
            return SawaRechargeAmount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SawaRechargeAmount?> {
            return arrayOfNulls(size)
        }
    }
}
