/*
 * Carries one attribute of an ordered product; all four fields are nullable and default to null,
 * so any subset can be passed by name.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableOrderProductAttribute (
    val id: Long? = null,
    val attributeName: kotlin.String? = null,
    val attributePrice: kotlin.String? = null,
    val attributeValue: kotlin.String? = null
) {
    override fun toString(): String {
        // Alternates decoded fixed text with each field in declaration order; a null field prints
        // as null.
        return StringTable.decode(15615) + id + StringTable.decode(15616) + attributeName + StringTable.decode(15617) + attributePrice + StringTable.decode(15618) + attributeValue + StringTable.decode(15619)
    }

}
