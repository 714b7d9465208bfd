/*
 * Holds the same three timing integers as the IVR status and confirm responses, each nullable.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferRequestAnotherCallResponse (
    val waitingTimeSec: Int? = null,

    val pollIntervalSec: Int? = null,

    val maxRetryCount: Int? = null
)
{
    override fun toString(): String{
        // Builds text from four decoded fragments and the fields in order.
        return StringTable.decode(44861) + waitingTimeSec + StringTable.decode(44862) + pollIntervalSec + StringTable.decode(44863) + maxRetryCount + StringTable.decode(44864)
    }
}
