/*
 * Builds a lookup table from IVRActions ordinals to the case numbers 1, 2 and 3 for DISMISS,
 * REQUEST_ANOTHER_CALL and CHECK_CALL_STATUS; every other ordinal stays 0.
 */
package app.support;

import sa.com.brasafen.ui.wallet.confirmation.viewmodel.IVRActions;

public abstract class IvrActionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IVRActions.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[IVRActions.DISMISS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IVRActions.REQUEST_ANOTHER_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IVRActions.CHECK_CALL_STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
