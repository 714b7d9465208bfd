/*
 * Wraps an optional array of phone strings and gives it a readable toString.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable
import java.util.Arrays

data class OptOutContactTransferBankCustomerContactRequest (
	val phoneList: Array<String>? = null
) {
    override fun toString(): String {
        // Arrays.toString lists the elements, and a null array yields null.
        val s = Arrays.toString(phoneList)
        return StringTable.decode(25383) + s + StringTable.decode(25384)
    }
}
