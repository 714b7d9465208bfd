/*
 * Holds two optional fields that default to null, and prints them through a custom toString.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutCloseWalletValidateResponse (
	val closeAccountRedirectKey: String? = null,
	val balanceAmount: Double? = null
) {
    override fun toString(): String {
        // A null field prints as the word null.
        return StringTable.decode(84305) + closeAccountRedirectKey + StringTable.decode(84306) + balanceAmount + StringTable.decode(84307)
    }
}
