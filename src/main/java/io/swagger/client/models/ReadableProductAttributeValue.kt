/*
 * Describes one value of a product attribute, with its code, name, description, image, language
 * and sort position; all eight fields are nullable and default to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductAttributeValue (
    val id: Long? = null,
    val code: kotlin.String? = null,
    val defaultValue: kotlin.Boolean? = null,
    val description: kotlin.String? = null,
    val image: kotlin.String? = null,
    val lang: kotlin.String? = null,
    val name: kotlin.String? = null,
    val sortOrder: kotlin.Int? = null
) {
    override fun toString(): String {
        // Joins decoded fixed text with each field in declaration order; null fields print as the
        // word null.
        return StringTable.decode(64945) + id + StringTable.decode(64946) + code + StringTable.decode(64947) + defaultValue + StringTable.decode(64948) + description + StringTable.decode(64949) + image + StringTable.decode(64950) + lang + StringTable.decode(64951) + name + StringTable.decode(64952) + sortOrder + StringTable.decode(64953)
    }

}
