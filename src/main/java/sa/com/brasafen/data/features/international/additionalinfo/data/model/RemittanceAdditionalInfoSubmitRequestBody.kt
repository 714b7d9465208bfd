/*
 * Gson request body carrying a process key, personal and identity details, and a reference and
 * sequence id for each of the front and back ID attachments.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemittanceAdditionalInfoSubmitRequestBody(
    @SerializedName("processKey") val processKey: String,
    @SerializedName("residentialAddress") val residentialAddress: String,
    @SerializedName("cityofBirth") val cityOfBirth: String,
    @SerializedName("countryofBirth") val countryOfBirth: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("nameSurname") val nameSurname: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("idValue") val idValue: String,
    @SerializedName("idType") val idType: String,
    @SerializedName("idIssuer") val idIssuer: String,
    @SerializedName("idIssueDate") val idIssueDate: String,
    @SerializedName("expirationDate") val expirationDate: String,
    @SerializedName("attachRefIDFront") val attachRefIDFront: String,
    @SerializedName("seqIdIDFront") val seqIdIDFront: String,
    @SerializedName("attachRefIDBack") val attachRefIDBack: String,
    @SerializedName("seqIdIDBack") val seqIdIDBack: String
)
