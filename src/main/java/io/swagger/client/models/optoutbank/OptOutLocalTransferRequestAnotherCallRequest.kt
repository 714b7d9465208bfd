/*
 * Wraps one nullable payment reference for requesting another call; toString places it between two
 * decoded StringTable fragments.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferRequestAnotherCallRequest (
    /* Payment Reference */
    val paymentReference: String? = null
)
{
    override fun toString(): String{
        return StringTable.decode(5746) + paymentReference + StringTable.decode(5747)
    }
}
