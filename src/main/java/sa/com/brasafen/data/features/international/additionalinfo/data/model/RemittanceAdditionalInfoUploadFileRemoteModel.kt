/*
 * Carries the JSON reply to a file upload, which Gson parses into three nullable strings.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the fields that Gson fills by reflection.
 */
@Keep
data class RemittanceAdditionalInfoUploadFileRemoteModel(
    @SerializedName("seqId") val seqId: String?,
    @SerializedName("documentId") val documentId: String?,
    @SerializedName("documentReferenceId") val documentReferenceId: String?
)
