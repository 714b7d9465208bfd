/*
 * NOT_SPECIFIED, CIRCLE and ROUND_CRONER are the image shape choices, with ordinals 0 to 2 in that
 * order.
 */
package sa.com.brasafen.core.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageShapes {
    NOT_SPECIFIED,
    CIRCLE,
    ROUND_CRONER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
