/*
 * Describes one view item: an id, titles, type, action, content type, a string-to-string map of
 * action values and a sort order, all defaulting to null so any subset can be supplied.
 */
package io.swagger.client.models

import app.support.StringTable

data class View(

    val id: kotlin.Long? = null,
    val title: kotlin.String? = null,
    val subTitle: kotlin.String? = null,
    val viewType: kotlin.String? = null,
    val viewAction: kotlin.String? = null,
    val viewContentType: kotlin.String? = null,
    val viewActionValue: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    val sortOrder: kotlin.Int? = null
) {
    /**
     * The map is rendered by its own toString, and null fields are printed as null.
     */
    override fun toString(): String = StringTable.decode(77708) + id + StringTable.decode(77709) + title + StringTable.decode(77710) + subTitle + StringTable.decode(77711) + viewType + StringTable.decode(77712) + viewAction + StringTable.decode(77713) + viewContentType + StringTable.decode(77714) + viewActionValue + StringTable.decode(77715) + sortOrder + StringTable.decode(77716)
}
