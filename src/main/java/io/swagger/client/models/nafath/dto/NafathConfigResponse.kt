/*
 * Carries the block time in seconds, which Gson reads from the requestBlockTimeSec JSON key; the
 * value is null when the key is absent.
 */
package io.swagger.client.models.nafath.dto

import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * @param _requestTimeOut request block time in seconds
 */
data class NafathConfigResponse(
        @field:SerializedName("requestBlockTimeSec")
        val _requestTimeOut: Int? = null
) {

    override fun toString(): String {
        return StringTable.get(40641) +
                _requestTimeOut +
                StringTable.get(40642)
    }

}
