/*
 * Holds the result of confirming a transfer: a payment reference, whether a verification call is
 * required, the transfer status and three timing integers, all nullable.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferConfirmResponse (
    /* Payment Reference */
    val paymentReference: String? = null,

    /* boolean: determines allow customer with call or not */
    val verificationCallRequired: Boolean? = null,

    /* Transfer Status */
    val transferStatus: String? = null,

    val waitingTimeSec: Int? = null,

    val pollIntervalSec: Int? = null,

    val maxRetryCount: Int? = null
)
{
    override fun toString(): String{
        // Alternates seven StringTable.decode fragments with the six fields in declaration order,
        // so a new field needs its own fragment; nulls print as null.
        return StringTable.decode(13476) + paymentReference + StringTable.decode(13477) + verificationCallRequired + StringTable.decode(13478) + transferStatus + StringTable.decode(13479) + waitingTimeSec + StringTable.decode(13480) + pollIntervalSec + StringTable.decode(13481) + maxRetryCount + StringTable.decode(13482)
    }
}
