/*
 * Holds one inbox entry's display fields, source and flags; equality and copy cover all ten
 * properties, while subtitle, fromType, read and pinned can change in place.
 */
package app.support

import java.util.Date
import sa.com.brasafen.ui.support.Action
import sa.com.brasafen.ui.support.FromTypeEnum

data class InboxMessage(
    val title: String? = StringTable.decode(55961),
    val timestamp: Date? = null,
    val items: List<SelectableItem> = arrayListOf(),
    val action: Action? = null,
    var subtitle: String? = StringTable.decode(55961),
    var fromType: FromTypeEnum? = null,
    val sourceId: String? = StringTable.decode(55961),
    var read: Boolean = false,
    var pinned :Boolean = true,
    val archived: Boolean = false
)
