/*
 * Builds a lookup table from AlertType ordinals to switch case numbers: Success gets 1, Error gets
 * 2, and any other constant is left at 0.
 */
package app.support;

import sa.com.brasafen.ui.components.alert.AlertType;

public abstract class AlertTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AlertType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0 and
        // does not stop class setup.
        try {
            mapping[AlertType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AlertType.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
