/*
 * Gson shape of one id type, with each field nullable because a key may be absent from the JSON.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemittanceAdditionalInfoIdTypesRemoteModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameAr") val nameAr: String?
)
