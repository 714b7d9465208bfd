/*
 * Carries an optional mobile number and a Double amount for a request, each null unless it is
 * given.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutContactTransferValidateRequest (
	val mobileNumber: String? = null,
	val amount: Double? = null
)

{
    /**
     * A null field prints as null.
     */
    override fun toString(): String {
        return StringTable.decode(7213) + mobileNumber + StringTable.decode(7214) + amount + StringTable.decode(7215)
    }
}
