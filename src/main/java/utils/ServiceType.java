/*
 * Defines two fixed service type constants.
 */
package utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceType {
    TOP_UP,
    CARD_INFO;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
