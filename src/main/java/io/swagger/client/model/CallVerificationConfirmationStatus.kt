/*
 * Records whether a call verification was confirmed, along with an optional transaction id, and
 * passes both through an Android Parcel. Both properties have defaults, so
 * CallVerificationConfirmationStatus() means not confirmed with no id.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

data class CallVerificationConfirmationStatus(
    val isConfirmed: Boolean = false,
    val transactionId: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallVerificationConfirmationStatus) return false

        if (isConfirmed != other.isConfirmed) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    /**
     * A null transactionId adds 0, so (false, null) hashes the same way false.hashCode() does.
     */
    override fun hashCode(): Int {
        var result = isConfirmed.hashCode()
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringTable.decode(17047) + isConfirmed +
                StringTable.decode(17048) + transactionId +
                StringTable.decode(17049)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false. On reading, any non-zero
        // value counts as true.
        parcel.writeInt(if (isConfirmed) 1 else 0)
        // transactionId can be null here, and readString on the read side returns that null
        // unchanged.
        parcel.writeString(transactionId)
    }

    class Creator : Parcelable.Creator<CallVerificationConfirmationStatus> {
        override fun createFromParcel(parcel: Parcel): CallVerificationConfirmationStatus {
            return CallVerificationConfirmationStatus(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<CallVerificationConfirmationStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name in order to rebuild instances from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallVerificationConfirmationStatus> = Creator()
    }
}
