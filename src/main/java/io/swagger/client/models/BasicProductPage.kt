/*
 * Holds one page of basic product entries along with page and item totals, and every field
 * defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class BasicProductPage (

    val content: kotlin.collections.List<ReadableBasicProduct>? = null,

    val totalPages: kotlin.Int? = null,

    val totalItems: kotlin.Int? = null

) {
    /**
     * The text joins decoded table entries with each field in declared order, and a null field
     * prints as null.
     */
    override fun toString(): kotlin.String {
        return StringTable.decode(62944) + content +
                StringTable.decode(62945) + totalPages +
                StringTable.decode(62946) + totalItems +
                StringTable.decode(62947)
    }
}
