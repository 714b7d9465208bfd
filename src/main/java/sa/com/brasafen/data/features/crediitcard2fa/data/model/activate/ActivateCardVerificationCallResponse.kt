/*
 * Verification call response whose fields are all nullable with a null default, so callers must
 * handle any of them being absent.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

@Keep
data class ActivateCardVerificationCallResponse(
    val verificationCallRequired: Boolean? = null,
    val verificationCallReference: String? = null,
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
)
