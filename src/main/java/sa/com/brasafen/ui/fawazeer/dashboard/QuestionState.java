/*
 * Names the four states of a question: not started, started, submitted and expired.
 */
package sa.com.brasafen.ui.fawazeer.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionState {
    NotStarted,
    Started,
    Submitted,
    Expired;

    private static final EnumEntries<QuestionState> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
