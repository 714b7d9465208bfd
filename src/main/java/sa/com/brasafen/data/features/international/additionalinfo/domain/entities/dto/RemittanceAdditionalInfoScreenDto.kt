/*
 * Carries sixteen nullable text fields for an international remittance's additional-info screen
 * (address, birth details, phone, name, identity document data and front/back attachment
 * references) and lets Android pass them between components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel form a pair that must list the fields in exactly the same order,
 * because a Parcel is read back by position, not by name. Every field defaults to null, so a
 * partly filled screen can be built and sent.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.StringTable

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which the
 * platform's lookup of the static CREATOR field depends on.
 */
@Keep
data class RemittanceAdditionalInfoScreenDto(
    val processKey: String? = null,
    val residentialAddress: String? = null,
    val cityOfBirth: String? = null,
    val countryOfBirth: String? = null,
    val phoneNumber: String? = null,
    val nameSurname: String? = null,
    val dateOfBirth: String? = null,
    val idValue: String? = null,
    val idType: String? = null,
    val idIssuer: String? = null,
    val idIssueDate: String? = null,
    val expirationDate: String? = null,
    val attachRefIDFront: String? = null,
    val seqIdIDFront: String? = null,
    val attachRefIDBack: String? = null,
    val seqIdIDBack: String? = null,
) : Parcelable {

    /**
     * Returning 0 states that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes one string per field in declaration order; Parcel.writeString accepts null, so empty
     * fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(processKey)
        dest.writeString(residentialAddress)
        dest.writeString(cityOfBirth)
        dest.writeString(countryOfBirth)
        dest.writeString(phoneNumber)
        dest.writeString(nameSurname)
        dest.writeString(dateOfBirth)
        dest.writeString(idValue)
        dest.writeString(idType)
        dest.writeString(idIssuer)
        dest.writeString(idIssueDate)
        dest.writeString(expirationDate)
        dest.writeString(attachRefIDFront)
        dest.writeString(seqIdIDFront)
        dest.writeString(attachRefIDBack)
        dest.writeString(seqIdIDBack)
    }

    /**
     * Interleaves each field value with a text segment taken from StringTable.decode, using
     * seventeen consecutive table entries from 27600 to 27616.
     */
    override fun toString(): String {
        return "${StringTable.decode(27600)}$processKey${StringTable.decode(
            27601)}$residentialAddress${StringTable.decode(27602)}$cityOfBirth${StringTable.decode(
            27603
        )}$countryOfBirth${StringTable.decode(27604)}$phoneNumber${StringTable.decode(
            27605)}$nameSurname${StringTable.decode(27606)}$dateOfBirth${StringTable.decode(
            27607)}$idValue${StringTable.decode(27608)}$idType${StringTable.decode(
            27609)}$idIssuer${StringTable.decode(27610)}$idIssueDate${StringTable.decode(
            27611)}$expirationDate${StringTable.decode(27612)}$attachRefIDFront${StringTable.decode(
            27613)}$seqIdIDFront${StringTable.decode(27614)}$attachRefIDBack${StringTable.decode(
            27615)}$seqIdIDBack${StringTable.decode(27616)}"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the platform looks for
         * it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RemittanceAdditionalInfoScreenDto> = object :
            Parcelable.Creator<RemittanceAdditionalInfoScreenDto> {

            // Reads the strings back in the same sequence writeToParcel wrote them; moving or
            // adding a field on only one side shifts every later value into the wrong property.
            override fun createFromParcel(parcel: Parcel): RemittanceAdditionalInfoScreenDto {
                return RemittanceAdditionalInfoScreenDto(
                    processKey = parcel.readString(),
                    residentialAddress = parcel.readString(),
                    cityOfBirth = parcel.readString(),
                    countryOfBirth = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    nameSurname = parcel.readString(),
                    dateOfBirth = parcel.readString(),
                    idValue = parcel.readString(),
                    idType = parcel.readString(),
                    idIssuer = parcel.readString(),
                    idIssueDate = parcel.readString(),
                    expirationDate = parcel.readString(),
                    attachRefIDFront = parcel.readString(),
                    seqIdIDFront = parcel.readString(),
                    attachRefIDBack = parcel.readString(),
                    seqIdIDBack = parcel.readString(),
                )
            }

            // Supplies a typed array of nulls for the platform to fill when it unparcels arrays of
            // this class.
            override fun newArray(size: Int): Array<RemittanceAdditionalInfoScreenDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
