/*
 * Three states, LOADING, COMPLETED and ERROR; $ENTRIES caches values() as a Kotlin EnumEntries
 * list.
 */
package sa.com.brasafen.ui.eidya.spinninggame.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UIState {
    LOADING,
    COMPLETED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
