/*
 * Status poll result: IVR status, waiting and poll intervals, and a retry limit, all nullable.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class CreateCardVerificationCallStatusResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null
)
