/*
 * Gson request body for a trusted-device verification call, sending the step number and two
 * nullable reference ids.
 */
package sa.com.brasafen.data.features.trusting.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrustedDeviceRequestBody(
    @SerializedName("verificationStep") val verificationStep: Int,
    @SerializedName("verificationReferenceId") val verificationReferenceId: String?,
    @SerializedName("nafathVerificationReferenceId") val nafathVerificationReferenceId: String?
)
