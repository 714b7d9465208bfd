/*
 * Contact transfer result read by Gson. The raw integer status stays private and is exposed only
 * through status as a TransferTransactionStatus.
 */
package io.swagger.client.model

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class ContactTransferResponse (
        @SerializedName("isReceiveCall")
        val isReceiveCall: Boolean? = null,
        @SerializedName("paymentReference")
        val paymentReference: String? = null,
        @SerializedName("status")
        private val _status: Int? = null
) {
    /**
     * Converts the code again on every read by passing the nullable Int to
     * TransferTransactionStatus.valueOf.
     */
    val status: TransferTransactionStatus
        get() = TransferTransactionStatus.valueOf(_status)

    override fun toString(): String{
        // Prints the raw _status code, not the converted enum.
        return StringTable.decode(2753) + isReceiveCall + StringTable.decode(2754) + paymentReference + StringTable.decode(2755) + _status + StringTable.decode(2756)
    }
}
