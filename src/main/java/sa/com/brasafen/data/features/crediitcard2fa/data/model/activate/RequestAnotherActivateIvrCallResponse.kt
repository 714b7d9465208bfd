/*
 * Holds the four optional status fields plus a call reference string, each null unless a value is
 * given.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class RequestAnotherActivateIvrCallResponse(
    val ivrCallStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null,
    val verificationCallReference: String? = null
) {
    /**
     * Appends the reference last, so entries 204 to 209 supply six pieces of text around five
     * values; a missing value prints as null.
     */
    override fun toString(): String {
        return StringTable.get(204) + ivrCallStatus + StringTable.get(205) + waitingTimeSec +
            StringTable.get(206) + pollIntervalSec + StringTable.get(207) + maxRetryCount +
            StringTable.get(208) + verificationCallReference + StringTable.get(209)
    }
}
