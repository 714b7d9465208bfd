/*
 * Names IMAGE as the only file content kind, also held as Kotlin EnumEntries.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileContentType {

    IMAGE,;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
