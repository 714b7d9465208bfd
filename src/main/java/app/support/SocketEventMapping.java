/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements.
 * $EnumSwitchMapping$0 maps LifecycleEvent.Type OPENED, CLOSED, ERROR and FAILED_SERVER_HEARTBEAT
 * to 1 through 4, and $EnumSwitchMapping$1 maps GameEventType PLAY_GAME and PLAYER_STATUS_CHANGE
 * to 1 and 2. Constants not listed keep the default 0.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.GameEventType;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class SocketEventMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] lifecycleMapping = new int[LifecycleEvent.Type.values().length];
        // Each entry is guarded separately: if a constant is missing at runtime, NoSuchFieldError
        // is swallowed, its slot stays 0 and the other entries are still filled.
        try {
            lifecycleMapping[LifecycleEvent.Type.OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lifecycleMapping[LifecycleEvent.Type.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lifecycleMapping[LifecycleEvent.Type.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lifecycleMapping[LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = lifecycleMapping;

        int[] gameEventMapping = new int[GameEventType.values().length];
        try {
            gameEventMapping[GameEventType.PLAY_GAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gameEventMapping[GameEventType.PLAYER_STATUS_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = gameEventMapping;
    }
}
