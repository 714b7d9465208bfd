/*
 * Names the three categories a question can belong to: daily, weekly or bonus.
 */
package sa.com.brasafen.ui.fawazeer.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionCategory {
    Daily,
    Weekly,
    Bonus;

    private static final EnumEntries<QuestionCategory> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
