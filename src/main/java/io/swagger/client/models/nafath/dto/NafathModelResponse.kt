/*
 * Holds a Gson-parsed response with a random number, request id, transaction id and waiting time
 * in seconds; every field is nullable and stays null when missing from the JSON.
 */
package io.swagger.client.models.nafath.dto

import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class NafathModelResponse(

        @SerializedName("randomNumber")
        val randomNumber: String? = null,

        @SerializedName("requestId")
        val requestId: String? = null,

        @SerializedName("transactionId")
        val transactionId: String? = null,

        @SerializedName("waitingTimeSeconds")
        val waitingTimeSeconds: Double? = null
) {

    /**
     * Interleaves each field with StringTable text; null fields print as the word null.
     */
    override fun toString(): String {
        return StringTable.get(78602) +
                randomNumber +
                StringTable.get(78603) +
                requestId +
                StringTable.get(78604) +
                transactionId +
                StringTable.get(78605) +
                waitingTimeSeconds +
                StringTable.get(78606)
    }
}
