/*
 * Eight action kinds as enum constants, with entries holding a read-only list of them built once
 * from values().
 */
package sa.com.brasafen.ui.fragment.marketplacev2.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType {
    VIEW_STORE,
    OPEN_URL,
    VIEW_ONLY,
    VIEW_VIEWS,
    VIEW_CATEGORY,
    VIEW_PRODUCT,
    VIEW_PRODUCTS,
    VIEW_CATEGORIES;

    private static final EnumEntries<ActionType> entries = EnumEntriesKt.enumEntries(values());
}
