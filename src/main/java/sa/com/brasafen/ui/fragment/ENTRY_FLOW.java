/*
 * Lists two entry flows, DEFAULT and SUPPORT_TICKET_TX_SELECTION, with a shared EntryFlowParser
 * companion and a cached list of all values.
 */
package sa.com.brasafen.ui.fragment;

import app.support.EntryFlowParser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ENTRY_FLOW {
    DEFAULT, SUPPORT_TICKET_TX_SELECTION;

    public static final EntryFlowParser Companion = new EntryFlowParser();

    private static final EnumEntries<ENTRY_FLOW> ENTRIES = EnumEntriesKt.enumEntries(values());

}
