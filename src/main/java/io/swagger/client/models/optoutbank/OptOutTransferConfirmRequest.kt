/*
 * Holds a transfer confirmation's amount and bank details, all required, with Gson mapping each
 * field to a capitalized JSON key.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class OptOutTransferConfirmRequest(
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("IbanNumber")
    val ibanNumber: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("BankCode")
    val bankCode: String
) {
    /**
     * The Double amount prints in Kotlin's default form, so 250 appears as 250.0.
     */
    override fun toString(): String  = StringTable.lookup(4058) + amount +
            StringTable.lookup(4059) + ibanNumber +
            StringTable.lookup(4060) + bankName +
            StringTable.lookup(4061) + bankCode +
            StringTable.lookup(4062)
}
