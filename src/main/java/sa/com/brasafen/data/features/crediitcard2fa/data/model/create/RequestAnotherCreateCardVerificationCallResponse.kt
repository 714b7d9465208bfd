/*
 * Holds four optional call-status values; every field defaults to null, so readers must handle
 * each being absent.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class RequestAnotherCreateCardVerificationCallResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null
)
