/*
 * Holds one product's basic fields, all optional with null defaults, and prints them through
 * toString as labels from StringTable joined with each field's value.
 */
package io.swagger.client.models

import app.support.StringTable

import java.math.BigDecimal

data class ReadableBasicProduct (

    val id: Long? = null,
    val name: String? = null,
    val storeId: Int? = null,
    val storeName: String? = null,
    val image: String? = null,
    val basePrice: BigDecimal? = null,
    val displayPrice: String? = null,
    val sortOrder: Int? = null

) {

    /**
     * A null field shows up as the text null in the result.
     */
    override fun toString(): String {
        return StringTable.get(27281) + id + StringTable.get(27282) + name + StringTable.get(27283) + storeId +
            StringTable.get(27284) + storeName + StringTable.get(27285) + image + StringTable.get(27286) + basePrice +
            StringTable.get(27287) + displayPrice + StringTable.get(27288) + sortOrder + StringTable.get(27289)
    }

}
