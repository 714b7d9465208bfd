/*
 * Four display layouts whose ordinals follow declaration order, so CAROUSEL_LARGE is 0 and CIRCLE
 * is 3.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewType {

    CAROUSEL_LARGE,
    GRID,
    CAROUSEL_SMALL,
    CIRCLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
