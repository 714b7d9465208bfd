/*
 * Gson model of the trusted-device reply: a reference id, the next step as a string, a Nafath
 * service name (read into nafathSource) and nested IvrSettings.
 */
package sa.com.brasafen.data.features.trusting.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrustedDeviceResponse(
    @SerializedName("verificationReferenceId") val verificationReferenceId: String?,
    @SerializedName("nextActionStep") val nextActionStep: String?,
    @SerializedName("nafathVerificationServiceName") val nafathSource: String?,
    @SerializedName("ivrSettings") val ivrSettings: IvrSettings?
) {
    /**
     * Wait time and poll interval arrive as Double seconds, and their Kotlin names differ from the
     * JSON keys.
     */
    @Keep
    data class IvrSettings(
        @SerializedName("waitingTimeSec") val waitingTimeInSeconds: Double?,
        @SerializedName("pollIntervalSec") val intervalInSeconds: Double?,
        @SerializedName("ivrStatus") val ivrStatus: String?
    )
}
