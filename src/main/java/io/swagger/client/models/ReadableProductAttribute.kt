/*
 * Describes a product attribute and its nested list of values; all nine fields are nullable and
 * default to null, and the data class equality, hashing and copy cover every one of them.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductAttribute (
    val id: Long? = null,
    val code: kotlin.String? = null,
    val name: kotlin.String? = null,
    val attributeDefault: kotlin.Boolean? = null,
    val attributeDisplayOnly: kotlin.Boolean? = null,
    val attributeValues: kotlin.collections.List<ReadableProductAttributeValue>? = null,
    val lang: kotlin.String? = null,
    val sortOrder: kotlin.Int? = null,
    val type: kotlin.String? = null
) {
    override fun toString(): String {
        // attributeValues prints via the list's own toString, so each
        // ReadableProductAttributeValue appears through its overridden toString, nested inside
        // this text.
        return StringTable.decode(59458) + id + StringTable.decode(59459) + code + StringTable.decode(59460) + name + StringTable.decode(59461) + attributeDefault + StringTable.decode(59462) + attributeDisplayOnly + StringTable.decode(59463) + attributeValues + StringTable.decode(59464) + lang + StringTable.decode(59465) + sortOrder + StringTable.decode(59466) + type + StringTable.decode(59467)
    }

}
