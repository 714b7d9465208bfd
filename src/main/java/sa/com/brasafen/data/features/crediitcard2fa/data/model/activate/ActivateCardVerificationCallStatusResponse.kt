/*
 * Carries a call status string and three optional integer counts, each null unless a value is
 * given.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class ActivateCardVerificationCallStatusResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null
) {
    /**
     * Interleaves StringTable entries 35630 to 35634 with the four values in declaration order; a
     * null value prints as the text null.
     */
    override fun toString(): String {
        return StringTable.get(35630) + ivrCallStatus + StringTable.get(35631) + waitingTimeSec +
            StringTable.get(35632) + pollIntervalSec + StringTable.get(35633) + maxRetryCount +
            StringTable.get(35634)
    }
}
