/*
 * Names the dashboard description for an answer: submitted, not answered, wrong, right, or NONE
 * for no description.
 */
package sa.com.brasafen.ui.fawazeer.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DashboardDescriptionMessage {
    ANSWER_SUBMITTED,
    YOU_DID_NOT_ANSWER,
    YOU_WRONG,
    YOU_RIGHT,
    NONE;

    private static final EnumEntries<DashboardDescriptionMessage> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
