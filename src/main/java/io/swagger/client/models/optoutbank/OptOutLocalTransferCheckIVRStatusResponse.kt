/*
 * Holds the reply about an IVR status check: a status string plus three timing integers, all
 * nullable and defaulting to null.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferCheckIVRStatusResponse (
    val ivrStatus: String? = null,
    val waitingTimeSec: Int? = null,
    val pollIntervalSec: Int? = null,
    val maxRetryCount: Int? = null
)
{
    override fun toString(): String{
        // Interleaves StringTable.decode fragments with each field in order; a null field prints
        // as the text null.
        return StringTable.decode(13546) + ivrStatus + StringTable.decode(13547) + waitingTimeSec + StringTable.decode(13548) + pollIntervalSec + StringTable.decode(13549) + maxRetryCount + StringTable.decode(13550)
    }
}
