/*
 * Describes one prepaid service as four nullable strings that Gson maps from capitalised JSON keys
 * such as "Id" and "Title"; toString mixes StringTable text with the values.
 */
package io.swagger.client.models

import app.support.StringTable

import com.google.gson.annotations.SerializedName

data class PrepaidService(
        @SerializedName("Id") val id: String?,
        @SerializedName("Code") val code: String?,
        @SerializedName("Image") val image: String?,
        @SerializedName("Title") val title: String?
) {

    override fun toString(): String {
        return StringTable.decode(77965) + id + StringTable.decode(77966) + code + StringTable.decode(77967) + image + StringTable.decode(77968) + title + StringTable.decode(77969)
    }
}
