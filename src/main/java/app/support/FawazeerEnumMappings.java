/*
 * Lookup tables from enum ordinal to case number for switches over FawazeerDayType and
 * FawazeerCategoryType. PAST and WEEKLY map to 1, and every other constant stays 0.
 */
package app.support;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDayType;

public abstract class FawazeerEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] dayMapping = new int[FawazeerDayType.values().length];
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its table with no
        // 1 entry instead of failing class initialization.
        try {
            dayMapping[FawazeerDayType.PAST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = dayMapping;
        int[] categoryMapping = new int[FawazeerCategoryType.values().length];
        try {
            categoryMapping[FawazeerCategoryType.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = categoryMapping;
    }
}
