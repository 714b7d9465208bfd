/*
 * Wraps a transfer's numeric status from JSON and exposes it as a TransferTransactionStatus. All
 * parameters have defaults, so an absent "status" stays null and maps to Canceled.
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class TransactionStatusResponse (
        @SerializedName("status") private val _status: Int? = null,
        @Transient var transactionId : String? = null
) {
    /**
     * Converted again on every read, with no caching.
     */
    val status: TransferTransactionStatus get() = TransferTransactionStatus.valueOf(_status)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionStatusResponse) return false
        val that = other as TransactionStatusResponse?
        if (if (_status != that!!._status) true else false) return false
        return if (if (transactionId != that.transactionId) true else false) false else true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so status 2 with a null transactionId gives 2·31 + 0 = 62.
        var result: Int = (_status ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return (StringTable.decode(78703) + _status + StringTable.decode(78704) + transactionId + StringTable.decode(78705))
    }
}
