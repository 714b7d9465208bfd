/*
 * Describes one content item: an id, name, titles, content and action types, a string-to-string
 * map of action values, and a file URL with its content type, every field defaulting to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ViewContent(

    val id: kotlin.Long? = null,
    val name: kotlin.String? = null,
    val title: kotlin.String? = null,
    val subTitle: kotlin.String? = null,
    val contentType: kotlin.String? = null,
    val contentActionType: kotlin.String? = null,
    val actionValue: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    val fileUrl: kotlin.String? = null,
    val fileContentType: kotlin.String? = null
) {
    /**
     * Each of the nine fields is joined between decoded StringTable fragments in declaration
     * order, and nulls are printed as null.
     */
    override fun toString(): String = StringTable.decode(61398) + id + StringTable.decode(61399) + name + StringTable.decode(61400) + title + StringTable.decode(61401) + subTitle + StringTable.decode(61402) + contentType + StringTable.decode(61403) + contentActionType + StringTable.decode(61404) + actionValue + StringTable.decode(61405) + fileUrl + StringTable.decode(61406) + fileContentType + StringTable.decode(61407)
}
