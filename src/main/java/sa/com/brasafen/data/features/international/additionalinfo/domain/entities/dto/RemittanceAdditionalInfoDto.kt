/*
 * Groups, as strings, a remittance's additional details: address, birth place and date, phone,
 * name, identity document fields, and front and back attachment references.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto

import androidx.annotation.Keep

/**
 * Every field is a non-null String with no default, so each one must be supplied.
 */
@Keep
data class RemittanceAdditionalInfoDto(
    val processKey: String,
    val residentialAddress: String,
    val cityOfBirth: String,
    val countryOfBirth: String,
    val phoneNumber: String,
    val nameSurname: String,
    val dateOfBirth: String,
    val idValue: String,
    val idType: String,
    val idIssuer: String,
    val idIssueDate: String,
    val expirationDate: String,
    val attachRefIDFront: String,
    val seqIdIDFront: String,
    val attachRefIDBack: String,
    val seqIdIDBack: String
)
