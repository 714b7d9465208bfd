/*
 * Domain form of the beneficiary edit result, with a non-null Boolean in place of the remote
 * nullable one, and made Parcelable so it can be passed through a Bundle or Intent.
 */
package sa.com.brasafen.data.features.international.wuremittance.domain.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class EditPakistanBeneficiaryModel(
    val result: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores true as 1 and false as 0, since the value is written as an int.
        parcel.writeInt(if (result) 1 else 0)
    }

    /**
     * Only a plain int is written and no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditPakistanBeneficiaryModel> {
        override fun createFromParcel(parcel: Parcel): EditPakistanBeneficiaryModel =
            EditPakistanBeneficiaryModel(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<EditPakistanBeneficiaryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = StringTable.get(3098) + this.result + StringTable.get(3099)
}
