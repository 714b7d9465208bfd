/*
 * Holds a product type's descriptive texts, such as name, title, friendly URL, keywords and meta
 * description, with a language field; every field is nullable and defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductTypeDescription (

    val id: kotlin.Long? = null,
    val description: kotlin.String? = null,
    val friendlyUrl: kotlin.String? = null,
    val highlights: kotlin.String? = null,
    val keyWords: kotlin.String? = null,
    val language: kotlin.String? = null,
    val metaDescription: kotlin.String? = null,
    val name: kotlin.String? = null,
    val title: kotlin.String? = null
) {

    override fun toString(): String {
        // Joins StringTable keys 4103 through 4112 with the nine fields in declaration order, so
        // ten table entries frame nine values; a null field prints as null.
        return StringTable.decode(4103) + id +
        StringTable.decode(4104) + description +
        StringTable.decode(4105) + friendlyUrl +
        StringTable.decode(4106) + highlights +
        StringTable.decode(4107) + keyWords +
        StringTable.decode(4108) + language +
        StringTable.decode(4109) + metaDescription +
        StringTable.decode(4110) + name +
        StringTable.decode(4111) + title +
        StringTable.decode(4112)
    }

}
