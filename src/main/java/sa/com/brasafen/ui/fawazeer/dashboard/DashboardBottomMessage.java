/*
 * Names the bottom message the dashboard shows: opening or expiry timing, golden time, zero
 * points, result reveal time, or NONE.
 */
package sa.com.brasafen.ui.fawazeer.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DashboardBottomMessage {
    OPENS_AT_START_TIME,
    OPENS_AT_START_TIME_BONUS,
    EXPIRE_AT_END_TIME,
    EXPIRE,
    ITS_GOLDEN_TIME,
    ZERO_POINTS,
    RESULT_REVEALS_AT_END_TIME,
    NONE;

    private static final EnumEntries<DashboardBottomMessage> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
