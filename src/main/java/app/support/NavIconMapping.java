package app.support;

import sa.com.brasafen.core.presentation.StcBaseFragment;

// Ordinal lookup table for when-expressions over StcBaseFragment.NavIcon.
public abstract class NavIconMapping {
    /**
     * Indexed by NavIcon ordinal: BACK 1, DOWN 2, CUSTOM 3; any other constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StcBaseFragment.NavIcon.values().length];
        // A missing constant is ignored, so its slot stays 0 instead of failing class
        // initialisation.
        try {
            mapping[StcBaseFragment.NavIcon.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StcBaseFragment.NavIcon.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StcBaseFragment.NavIcon.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
