/*
 * Three answer outcomes, RIGHT, WRONG and NOT_ANSWERED, declared in that order so their ordinals
 * run 0 to 2.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerAnswerStatusCalendar {
    RIGHT,
    WRONG,
    NOT_ANSWERED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
