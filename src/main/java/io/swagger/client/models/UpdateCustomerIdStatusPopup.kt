/*
 * Holds the title, description, icon URL and action title of a status popup, each optional and
 * defaulting to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class UpdateCustomerIdStatusPopup(

    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val actionTitle: String? = null
) {
    /**
     * The fields appear in declaration order between decoded StringTable fragments.
     */
    override fun toString(): String = StringTable.decode(3182) + title + StringTable.decode(3183) + description + StringTable.decode(3184) + iconUrl + StringTable.decode(3185) + actionTitle + StringTable.decode(3186)
}
