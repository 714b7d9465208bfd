/*
 * Wrapper for a single string sent or read as the JSON field "value".
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class GlobalValue(
        @SerializedName("value") val value: String
) {
        override fun toString(): String {
                return StringTable.get(26780) + value + StringTable.get(26781);
        }
}
