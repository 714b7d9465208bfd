/*
 * Holds the optional strings a popup needs, an icon URL plus its texts, all defaulting to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class CustomerIDExpiryPopup(
    val iconUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionTitle: String? = null
) {
    /**
     * Interleaves five decoded fragments with the four fields; nulls print as null.
     */
    override fun toString(): String = StringTable.decode(32169) + iconUrl +
            StringTable.decode(32170) + title +
            StringTable.decode(32171) + description +
            StringTable.decode(32172) + actionTitle + StringTable.decode(32173)
}
