/*
 * Builds a table from each GameMode ordinal to a case number from 1 to 5, so code can switch on a
 * game mode by integer. Unlisted ordinals stay 0. Each assignment is wrapped, so a constant
 * missing at run time leaves its slot 0 instead of failing class initialization.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode;

public abstract class GameModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GameMode.values().length];
        try {
            mapping[GameMode.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameMode.GAME_ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameMode.CAN_PLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameMode.NOW_PLAYING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameMode.WAITING_OTHERS_TO_PLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
