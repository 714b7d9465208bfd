/*
 * Holds transfer details for the customer: full name, current balance as a Double and the purpose
 * of transfer, each optional.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferInfoResponse (
    val customerFullName: String? = null,

    /* Current balance */
    val balanceFullAmount: Double? = null,

    val purposeOfTransfer: String? = null
)
{
    override fun toString(): String{
        // Null fields appear here as the literal text null.
        return StringTable.decode(17819) + customerFullName + StringTable.decode(17820) + balanceFullAmount + StringTable.decode(17821) + purposeOfTransfer + StringTable.decode(17822)
    }
}
