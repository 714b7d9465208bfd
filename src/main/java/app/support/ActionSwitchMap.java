/*
 * Builds a lookup table indexed by Action ordinal that maps REQUEST, SEND and QATTAH_PAY to 1, 2
 * and 3, and leaves every other constant at 0.
 */
package app.support;

import sa.com.brasafen.ui.wallet.model.Action;

public abstract class ActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Action.values().length];
        // Each catch lets the table still build when that constant is absent from Action at
        // runtime.
        try {
            mapping[Action.REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Action.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Action.QATTAH_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
