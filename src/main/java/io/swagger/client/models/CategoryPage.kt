/*
 * Holds one page of categories with total page and item counts, all nullable and defaulting to
 * null.
 */
package io.swagger.client.models

import app.support.StringTable

data class CategoryPage(
    val content: List<GetCategory>? = null,
    val totalPages: Int? = null,
    val totalItems: Int? = null
) {
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String = StringTable.decode(47467) + content +
            StringTable.decode(47468) + totalPages +
            StringTable.decode(47469) + totalItems + StringTable.decode(47470)
}
