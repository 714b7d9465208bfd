/*
 * Holds one page of ReadableProduct items with Int page and item counts, all optional, and a
 * toString made from StringTable pieces.
 */
package io.swagger.client.models

import app.support.StringTable

data class ProductPage (

        val content: kotlin.collections.List<ReadableProduct>? = null,

        val totalPages: kotlin.Int? = null,

        val totalItems: kotlin.Int? = null
) {

    override fun toString(): String  {
        return StringTable.decode(68109) + content + StringTable.decode(68110) + totalPages + StringTable.decode(68111) + totalItems + StringTable.decode(68112)
    }
}
