/*
 * Holds an optional full balance and transfer purpose, both null by default, and shows them
 * through a toString built from StringTable pieces.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutContactTransferInfoResponse (
	val balanceFullAmount: Double? = null,
	val purposeOfTransfer: String? = null
) {
    override fun toString(): String {
        return StringTable.decode(40655) + balanceFullAmount + StringTable.decode(40656) + purposeOfTransfer + StringTable.decode(40657)
    }
}
