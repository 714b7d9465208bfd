/*
 * Names the ten display states of an answer option: selected or unselected with default, right or
 * wrong, a selected waiting state, and three multi variants.
 */
package sa.com.brasafen.ui.fawazeer.question.answers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FawazeerAnswerOptionStatus {
    UNSELECTED_DEFAULT,
    UNSELECTED_RIGHT,
    UNSELECTED_WRONG,
    SELECTED_DEFAULT,
    SELECTED_RIGHT,
    SELECTED_WRONG,
    SELECTED_WAITING,
    UNSELECTED_MULTI,
    SELECTED_MULTI,
    SELECTED_WAITING_MULTI;

    private static final EnumEntries<FawazeerAnswerOptionStatus> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
