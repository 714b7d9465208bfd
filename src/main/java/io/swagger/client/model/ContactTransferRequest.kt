/*
 * Request body for a transfer to a contact, written by Gson under each @SerializedName key. Every
 * field is nullable and defaults to null, so a caller can set any subset of them.
 */
package io.swagger.client.model

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class ContactTransferRequest (
        @SerializedName("accountIndex")
        val accountIndex: Int? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("customerNote")
        val customerNote: String? = null,
        @SerializedName("mobileNumber")
        val mobileNumber: String? = null,
        @SerializedName("purposeOfTransferId")
        val purposeOfTransferId: String? = null,
        @SerializedName("isQRTransfer")
        val isQRTransfer: Boolean? = null
) {
        /**
         * Joins StringTable.decode fragments with each field value. A null field prints as "null".
         */
        override fun toString(): String {
                return StringTable.decode(43488) + accountIndex + StringTable.decode(43489) + this.amount + StringTable.decode(43490) + customerNote + StringTable.decode(43491) + mobileNumber + StringTable.decode(43492) + purposeOfTransferId + StringTable.decode(43493) + isQRTransfer + StringTable.decode(43494)
        }
}
