/*
 * Holds the same four optional fields as the call status reply, each null unless a value is given.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class RequestAnotherActivateCardVerificationCallResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null
) {
    /**
     * Uses StringTable entries 3021 to 3025 as the text around the four values, so changing those
     * entries changes this output.
     */
    override fun toString(): String {
        return StringTable.get(3021) + ivrCallStatus + StringTable.get(3022) + waitingTimeSec +
            StringTable.get(3023) + pollIntervalSec + StringTable.get(3024) + maxRetryCount +
            StringTable.get(3025)
    }
}
