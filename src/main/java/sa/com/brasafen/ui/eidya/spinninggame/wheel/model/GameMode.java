/*
 * Lists the five states of a spinning game, from not started through playing and waiting for
 * others to ended.
 */
package sa.com.brasafen.ui.eidya.spinninggame.wheel.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameMode {
    NOT_STARTED,
    CAN_PLAY,
    NOW_PLAYING,
    WAITING_OTHERS_TO_PLAY,
    GAME_ENDED;

    private static final EnumEntries<GameMode> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
