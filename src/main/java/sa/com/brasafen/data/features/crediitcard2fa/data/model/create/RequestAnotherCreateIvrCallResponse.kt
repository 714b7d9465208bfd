/*
 * Carries the same four optional call-status fields plus a verification call reference; every
 * field defaults to null.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class RequestAnotherCreateIvrCallResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null,
    val verificationCallReference: String? = null
)
