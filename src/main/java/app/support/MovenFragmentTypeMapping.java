/*
 * Switch table that maps the Moven ordinal to case 1 and the Home ordinal to case 2, with every
 * other slot 0. A constant missing at run time is skipped rather than failing class setup.
 */
package app.support;

import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType;

public abstract class MovenFragmentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MovenFragmentType.values().length];
        try {
            mapping[MovenFragmentType.Moven.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MovenFragmentType.Home.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
