/*
 * Holds one page of ReadableOrder results with page and item counts, all optional; toString joins
 * decoded StringTable pieces with each field's value.
 */
package io.swagger.client.models

import app.support.StringTable

data class PageResponseReadableOrder (

        val content: kotlin.collections.List<ReadableOrder>? = null,

        val totalPages: kotlin.Long? = null,

        val totalItems: kotlin.Long? = null
) {

    override fun toString(): String  {
        return StringTable.decode(33597) + content + StringTable.decode(33598) + totalPages + StringTable.decode(33599) + totalItems + StringTable.decode(33600)
    }
}
