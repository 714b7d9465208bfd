/*
 * Two actions, REQUEST then VIEW, also wrapped as a Kotlin EnumEntries list.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewAction {

    REQUEST,
    VIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
