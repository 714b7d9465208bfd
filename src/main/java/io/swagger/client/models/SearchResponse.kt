/*
 * Holds one product search result page, with suggestion lists and paging totals; every field is
 * optional and defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class SearchResponse(
    val content: List<ProductSearchDto>? = null,
    val autoCompleteSuggestions: List<String>? = null,
    val similarWordsSuggestions: List<String>? = null,
    val totalItems: Int? = null,
    val totalPages: Int? = null
)
{
    override fun toString(): String  {
        val sb = StringBuilder()
        // Each field value comes after its own decoded table string, and a final one closes the
        // text; null fields appear as the text null.
        sb.append(StringTable.decode(6733)).append(content).append(StringTable.decode(6734)).append(autoCompleteSuggestions).append(StringTable.decode(6735)).append(similarWordsSuggestions).append(StringTable.decode(6736)).append(totalItems).append(StringTable.decode(6737)).append(totalPages).append(StringTable.decode(6738))
        return sb.toString()
    }
}
