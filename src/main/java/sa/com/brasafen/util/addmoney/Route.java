/*
 * Defines three fixed route constants, each reachable through a cached entries list.
 */
package sa.com.brasafen.util.addmoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Route {
    HOME,
    PAYMENTS,
    LOCAL_TRANSFER;

    /**
     * Built once at class load from values(), keeping declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
