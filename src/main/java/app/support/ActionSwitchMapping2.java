/*
 * Builds a table from Action ordinals to small case numbers, so a switch over an Action can branch
 * on a plain int.
 */
package app.support;

import sa.com.brasafen.ui.wallet.model.Action;

public abstract class ActionSwitchMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] actions = new int[Action.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed, so that slot
        // stays 0, the no-match case.
        try {
            actions[Action.CONTACT_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[Action.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actions;
    }

}
