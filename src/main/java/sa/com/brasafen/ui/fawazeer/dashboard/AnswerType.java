/*
 * Names the five outcomes of an answer: right, wrong, their lucky variants, or not answered.
 */
package sa.com.brasafen.ui.fawazeer.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnswerType {
    Right,
    Wrong,
    LuckyRight,
    LuckyWrong,
    NotAnswered;

    private static final EnumEntries<AnswerType> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
