/*
 * Builds, once at class load, a table from MovenFragmentType ordinals to switch case numbers 1 to
 * 3; any unlisted constant stays 0.
 */
package app.support;

import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType;

public abstract class MovenFragmentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MovenFragmentType.values().length];
        // Each store sits in its own try, so a constant missing at run time only leaves its own
        // slot at 0.
        try {
            mapping[MovenFragmentType.AllCategories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MovenFragmentType.Moven.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MovenFragmentType.Home.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
