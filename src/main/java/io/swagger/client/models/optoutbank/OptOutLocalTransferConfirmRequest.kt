/*
 * Carries the iban, beneficiary name and amount sent to confirm a local transfer; any of them may
 * be null.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferConfirmRequest (
    val iban: String? = null,

    /* Beneficiary Name */
    val beneficiaryName: String? = null,

    /* Amount to be transferred */
    val amount: Double? = null
)
{
    override fun toString(): String{
        // Joins four decoded fragments with the three fields in declaration order.
        return StringTable.decode(72840) + iban + StringTable.decode(72841) + beneficiaryName + StringTable.decode(72842) + amount + StringTable.decode(72843)
    }
}
