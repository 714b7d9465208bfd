/*
 * Holds the ordinal-indexed table that a switch over CardIvrCallStatus reads: 1 for ACCEPTED, 2
 * for REJECTED, 0 for any other constant.
 */
package app.support;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus;

public abstract class CallStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each CardIvrCallStatus ordinal to its branch number
    static {
        int[] mapping = new int[CardIvrCallStatus.values().length];
        // Each entry has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            mapping[CardIvrCallStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardIvrCallStatus.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
