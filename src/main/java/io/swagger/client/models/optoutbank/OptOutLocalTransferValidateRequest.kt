/*
 * Carries an optional IBAN and beneficiary name, both null by default.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferValidateRequest(
    val iban: String? = null,
    val beneficiaryName: String? = null
) {
    /**
     * Null fields print as the text null here.
     */
    override fun toString(): String  = StringTable.lookup(25332) + iban +
            StringTable.lookup(25333) + beneficiaryName +
            StringTable.lookup(25334)
}
