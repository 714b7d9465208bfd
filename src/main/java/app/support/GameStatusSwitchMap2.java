/*
 * Lookup table turning GameStatus ordinals into switch case numbers: Active 1, NotStarted 2,
 * Expired 3, Canceled 4, Completed 5. Each entry has its own try, so a constant missing at run
 * time raises NoSuchFieldError, which is caught. That slot stays 0 while the rest still fill.
 */
package app.support;

import io.swagger.client.models.spinninggame.GameStatus;

public abstract class GameStatusSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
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
            mapping[GameStatus.Canceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Completed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public GameStatusSwitchMap2() {
    }
}
