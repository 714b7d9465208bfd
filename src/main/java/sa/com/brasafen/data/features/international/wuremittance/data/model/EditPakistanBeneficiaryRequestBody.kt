/*
 * Carries the beneficiary, transfer purpose and city fields sent to edit a Pakistan beneficiary;
 * every field is optional and defaults to null.
 */
package sa.com.brasafen.data.features.international.wuremittance.data.model

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class EditPakistanBeneficiaryRequestBody(
    val beneficiaryId: Int? = null,
    val purposeTransferId: Int? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
) {
    /**
     * Joins StringTable fragments with each field in declaration order, so a null field prints as
     * "null".
     */
    override fun toString(): String =
        StringTable.get(73443) + this.beneficiaryId + StringTable.get(73444) + this.purposeTransferId + StringTable.get(73445) + this.cityId + StringTable.get(73446) + this.cityName + StringTable.get(73447)
}
