/*
 * Switch table from UIState ordinals to small labels: LOADING maps to 1, COMPLETED to 2 and ERROR
 * to 3. Any other constant keeps the default 0.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState;

public abstract class UiStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the run-time constant count, so constants not listed below get slots that stay
        // 0.
        int[] mapping = new int[UIState.values().length];
        // Each assignment catches NoSuchFieldError separately, so a constant missing at run time
        // leaves only its own slot at 0.
        try {
            mapping[UIState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UIState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UIState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
