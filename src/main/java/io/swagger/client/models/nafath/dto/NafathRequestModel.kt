/*
 * Gson request body with a single service field.
 */
package io.swagger.client.models.nafath.dto

import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class NafathRequestModel(

        @SerializedName("service")
        val service: String? = StringTable.get(82483)
) {

    override fun toString(): String {
        return StringTable.get(82484) +
                service +
                StringTable.get(82485)
    }

}
