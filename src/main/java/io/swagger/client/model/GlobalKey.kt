/*
 * Wrapper for a single string sent or read as the JSON field "key".
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class GlobalKey(
        @SerializedName("key") val key: String
) {
        override fun toString(): String {
                return StringTable.get(47157) + key + StringTable.get(47158);
        }
}
