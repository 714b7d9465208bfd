/*
 * Verification call response: whether a call is required, its reference, IVR status and two second
 * counts.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class CreateCardVerificationCallResponse(
    val verificationCallRequired: Boolean? = null,
    val verificationCallReference: String? = null,
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null
)
