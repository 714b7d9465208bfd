/*
 * Turns a name into an ENTRY_FLOW constant and falls back to DEFAULT.
 */
package app.support

import java.util.NoSuchElementException
import sa.com.brasafen.ui.fragment.ENTRY_FLOW

class EntryFlowParser internal constructor() {
    fun parseEntryFlow(name: String?): ENTRY_FLOW {
        // A null or unmatched name throws inside the try and is caught, so DEFAULT comes back. For
        // example, null yields DEFAULT.
        return try {
            ENTRY_FLOW.values().firstOrNull { it.name == name }
                ?: throw NoSuchElementException(StringTable.decode(58127))
        } catch (e: Exception) {

            ENTRY_FLOW.DEFAULT
        }
    }
}
