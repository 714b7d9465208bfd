/*
 * Builds a table from each CardIvrCallStatus ordinal to a case number: 1 for ACCEPTED, 2 for
 * REJECTED, 0 for every other constant.
 */
package app.support;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus;

public abstract class CardIvrCallStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardIvrCallStatus.values().length];
        // Each write sits in its own try, so a constant missing at runtime leaves only its slot at
        // zero.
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
