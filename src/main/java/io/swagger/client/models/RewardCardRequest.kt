/*
 * Request model carrying an optional integer cash-back option, serialized to JSON under the
 * "cashBackOption" key and passed between Android components as a Parcelable. The parcel format
 * writes a presence flag before the value so that a null option survives the round trip.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class RewardCardRequest(

    /*
     * см. класс CashbackOption
     */
    @SerializedName("cashBackOption")
    val cashbackOption: Int? = null
) : Parcelable {
    /**
     * Reads the presence flag first: 0 means the option was null and no second int follows; any
     * other value means the next int is the option, so parcel [1, 2] yields cashbackOption = 2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { v ->
            if (v == 0) null else parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val option = cashbackOption

        // An Int? cannot go through writeInt directly, so null is encoded as a single 0 and a
        // present value as 1 followed by the value.
        if (option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(option)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardCardRequest> {
            override fun createFromParcel(parcel: Parcel): RewardCardRequest {
                return RewardCardRequest(parcel)
            }

            override fun newArray(size: Int): Array<RewardCardRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return StringTable.decode(18737) + cashbackOption + StringTable.decode(18738)
    }
}
