/*
 * Holds one product search result as an immutable value. Every field defaults to null, so callers
 * may fill any subset, and it can carry nested category results and a numeric score.
 */
package io.swagger.client.models

import app.support.StringTable

data class ProductSearchDto(
    val storeId: String? = null,
    val productId: Long? = null,
    val productName: String? = null,
    val productDescription: String? = null,
    val region: String? = null,
    val image: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val displayPrice: String? = null,
    val havingOption: Boolean? = null,
    val categories: List<CategorySearchDto>? = null,
    val score: Float? = null
) {

    override fun toString(): String {
        // Alternates decoded string-table entries with each field in declaration order. A null
        // field prints as the text null through string concatenation.
        return StringTable.decode(17099) + storeId + StringTable.decode(17100) + productId + StringTable.decode(17101) + productName + StringTable.decode(17102) + productDescription + StringTable.decode(17103) + region + StringTable.decode(17104) + image + StringTable.decode(17105) + minPrice + StringTable.decode(17106) + maxPrice + StringTable.decode(17107) + displayPrice + StringTable.decode(17108) + havingOption + StringTable.decode(17109) + categories + StringTable.decode(17110) + score + StringTable.decode(17111)
    }

}
