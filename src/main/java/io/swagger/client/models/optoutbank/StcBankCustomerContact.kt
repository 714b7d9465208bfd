/*
 * Holds a customer's optional mobile number, verification flag and image URL, each null by
 * default, with no JSON key renaming.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class StcBankCustomerContact(
    val mobileNo: String? = null,
    val isVerified: Boolean? = null,
    val imageUrl: String? = null
) {
    override fun toString(): String  = StringTable.lookup(9703) + mobileNo +
            StringTable.lookup(9704) + isVerified +
            StringTable.lookup(9705) + imageUrl +
            StringTable.lookup(9706)
}
