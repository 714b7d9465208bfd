/*
 * Wraps an optional array of StcBankCustomerContact values, and toString lists them.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable
import java.util.Arrays

data class OptOutContactTransferBankCustomerContactResponse (
	val phoneList: Array<StcBankCustomerContact>? = null
) {
    override fun toString(): String {
        // Each element prints through its own toString, and a null array yields null.
        val s = Arrays.toString(phoneList)
        return StringTable.decode(78474) + s + StringTable.decode(78475)
    }
}
