/*
 * Carries the JSON reply to a process key check; Gson maps each JSON name to a nullable string and
 * leaves absent keys null.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * SerializedName lets the Kotlin names differ from the JSON ones, as transactionID becomes
 * transactionId.
 */
@Keep
data class RemittanceAdditionalInfoValidateProcessKeyRemoteModel(
    @SerializedName("id") val id: String?,
    @SerializedName("transactionID") val transactionId: String?,
    @SerializedName("remittanceInfoID") val remittanceInfoId: String?,
    @SerializedName("processKey") val processKey: String?,
    @SerializedName("processKeyStatus") val processKeyStatus: String?
)
