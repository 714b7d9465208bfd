/*
 * Gson-read reply telling whether the user agreed to the terms; hasAgreed may be null.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerAgreedToTermsRemoteModel(
    @SerializedName("hasAgreed")
    val hasAgreed: Boolean?,
)
