/*
 * Builds an int array once, at class initialization, indexed by MigrationItemBgType ordinal. None,
 * TopRound and BottomRound map to 1, 2 and 3, and any other constant stays 0. Each store has its
 * own try, so a NoSuchFieldError leaves only that entry at 0.
 */
package app.support;

import sa.com.brasafen.ui.bankmigration.onboarding.BankOnboardingFragment;

/**
 * Maps {@link BankOnboardingFragment.MigrationItemBgType} constants to switch case numbers.
 */
public abstract class BgTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length equals the number of constants, so every ordinal is a valid index.
        int[] mapping = new int[BankOnboardingFragment.MigrationItemBgType.values().length];
        try {
            mapping[BankOnboardingFragment.MigrationItemBgType.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BankOnboardingFragment.MigrationItemBgType.TopRound.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BankOnboardingFragment.MigrationItemBgType.BottomRound.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
