package app.support;

import sa.com.brasafen.ui.wallet.model.Action;

public abstract class ActionSwitchMapping {
    /**
     * Indexed by Action ordinal: 1 for CONTACT_TRANSFER, 2 for SEND, 0 for every other constant.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Action.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its own slot at
        // 0.
        try {
            mapping[Action.CONTACT_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant may be missing at runtime.
        }
        try {
            mapping[Action.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // The constant may be missing at runtime.
        }
        $EnumSwitchMapping$0 = mapping;
    }

    public ActionSwitchMapping() {
    }
}
