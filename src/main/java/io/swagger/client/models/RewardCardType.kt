/*
 * Reward card settings holding an optional raw cash-back option code and a nullable Qitaf program
 * link. The raw code stays private and is read through cashbackOption, which maps it to a
 * CashbackOption. Parceling writes a presence flag, then the code, then the URL string, and the
 * parcel constructor reads them back in that same order.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class RewardCardType(

    /*
     * см. класс CashbackOption
     */
    @SerializedName("cashBackOption")
    private val _cashbackOption: Int? = null,

    /*
     * Ссылка на сайт Qitaf. nullable
     */
    @SerializedName("qitafProgramURL")
    val qitafProgramUrl: String? = null
) : Parcelable {

    /**
     * The first int is the presence flag for the code (0 means null, otherwise the code follows),
     * and the URL string comes only after these; swapping the reads would misalign the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { v ->
            if (v == 0) null else parcel.readInt()
        },
        parcel.readString()
    )

    /**
     * Recomputed on every read; falls back to CashbackOption.Cash whenever the safe-call chain
     * yields null, which includes a missing code.
     */
    val cashbackOption: CashbackOption
        get() = _cashbackOption?.toCashbackOption() ?: CashbackOption.Cash

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val option = _cashbackOption

        if (option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(option)
        }

        // writeString accepts null, so a missing URL comes back as null from readString.
        parcel.writeString(qitafProgramUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardCardType> {
            override fun createFromParcel(parcel: Parcel): RewardCardType {
                return RewardCardType(parcel)
            }

            override fun newArray(size: Int): Array<RewardCardType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        // Prints the raw code, not the mapped cashbackOption.
        return StringTable.decode(59571) + _cashbackOption + StringTable.decode(59572) + qitafProgramUrl + StringTable.decode(59573)
    }
}
