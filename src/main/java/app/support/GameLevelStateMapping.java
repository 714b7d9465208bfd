/*
 * Table that turns each QrGameLevelState ordinal into a case number: LOCKED is 1, COMPLETED is 2,
 * IN_PROGRESS is 3, and any other slot is 0.
 */
package app.support;

import sa.com.brasafen.ui.scanme.QrGameLevelState;

public abstract class GameLevelStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QrGameLevelState.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
        // stays 0 and class loading still succeeds.
        try {
            mapping[QrGameLevelState.LOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrGameLevelState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrGameLevelState.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
