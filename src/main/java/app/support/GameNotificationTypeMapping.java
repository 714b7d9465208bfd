/*
 * Table from GameNotificationType ordinals to case numbers: GAME_STARTED 1, PLAYER_JOIN 2, GENERAL
 * 3, TILE_SEND 4; other ordinals stay 0.
 */
package app.support;

import io.swagger.client.model.GameNotificationType;

public abstract class GameNotificationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each lookup has its own try, so a constant missing from the enum at run time only leaves
        // its slot at 0 instead of failing class initialization.
        int[] mapping = new int[GameNotificationType.values().length];
        try {
            mapping[GameNotificationType.GAME_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameNotificationType.PLAYER_JOIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameNotificationType.GENERAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameNotificationType.TILE_SEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
