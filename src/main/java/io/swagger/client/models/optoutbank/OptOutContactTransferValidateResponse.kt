/*
 * Holds a validation result: a nullable flag, a beneficiary name and a purpose id, all null by
 * default.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutContactTransferValidateResponse (
	val valid: Boolean?= null,
	val beneficiaryName: String? = null,
	val purposeOfTransferId: String? = null
) {
    override fun toString(): String {
        // The fields print in their declaration order between StringTable pieces.
        return StringTable.decode(76102) + valid + StringTable.decode(76103) + beneficiaryName + StringTable.decode(76104) + purposeOfTransferId + StringTable.decode(76105)
    }
}
