/*
 * Holds a title, optional lookup items and an optional subtitle, and the title defaults to a
 * StringTable entry.
 */
package app.support

import io.swagger.client.model.AgentLookupValues

data class TitledItems(
    val title: String = StringTable.decode(8910),
    val items: List<AgentLookupValues>? = null,
    val subtitle: String? = null,
)
