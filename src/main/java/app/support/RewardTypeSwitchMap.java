/*
 * Lookup table from FawazeerRewardType ordinals to case numbers 1 and 2, used to switch on that
 * enum.
 */
package app.support;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerRewardType;

public abstract class RewardTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FawazeerRewardType.values().length];
        // Catching NoSuchFieldError lets the class load even when the enum lacks this constant;
        // the slot then stays 0.
        try {
            mapping[FawazeerRewardType.PLATINUM_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[FawazeerRewardType.SIGNATURE_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
