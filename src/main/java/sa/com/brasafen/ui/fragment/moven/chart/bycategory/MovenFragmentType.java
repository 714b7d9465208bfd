/*
 * Three enum constants, with entries keeping a read-only list of them built once from values().
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MovenFragmentType {
    Moven,
    Home,
    AllCategories;

    private static final EnumEntries<MovenFragmentType> entries = EnumEntriesKt.enumEntries(values());
}
