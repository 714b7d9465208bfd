/*
 * Holds one optional IBAN verification flag that Gson maps to the JSON key IsIbanVerified.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class OptOutTransferConfirmResponse(
    @SerializedName("IsIbanVerified")
    val isIbanVerified: Boolean? = null
) {
    /**
     * A missing flag prints as null.
     */
    override fun toString(): String  = StringTable.lookup(56332) + isIbanVerified +
            StringTable.lookup(56333)
}
