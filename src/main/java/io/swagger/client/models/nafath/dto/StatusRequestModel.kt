/*
 * Request body carrying only a request id, which Gson serializes under the requestId key.
 */
package io.swagger.client.models.nafath.dto

import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * @property requestId string
 */
data class StatusRequestModel(

        @SerializedName("requestId")
        val requestId: String? = null

) {

    override fun toString(): String {
        return StringTable.get(27923) +
                requestId +
                StringTable.get(27924)
    }

}
