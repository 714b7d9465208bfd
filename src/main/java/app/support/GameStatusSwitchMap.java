/*
 * Maps each GameStatus ordinal to a fixed case number: Active 1, NotStarted 2, Expired 3,
 * Completed 4 and Canceled 5. Every other ordinal stays 0.
 */
package app.support;

import io.swagger.client.models.spinninggame.GameStatus;

// switch table for GameStatus; constants missing at runtime are skipped
public abstract class GameStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values() at runtime, so any ordinal of the loaded enum indexes
        // in range.
        int[] mapping = new int[GameStatus.values().length];
        try {
            mapping[GameStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.NotStarted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
