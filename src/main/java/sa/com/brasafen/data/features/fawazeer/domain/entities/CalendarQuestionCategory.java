/*
 * Three question categories, DAILY, WEEKLY and BONUS, with ordinals 0, 1 and 2.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CalendarQuestionCategory {
    DAILY,
    WEEKLY,
    BONUS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
