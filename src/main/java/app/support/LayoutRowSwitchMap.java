/*
 * Builds a table indexed by HomeFragment.LayoutRow ordinal in which One maps to 1 and every other
 * row stays 0.
 */
package app.support;

import sa.com.brasafen.ui.fragment.home.HomeFragment;

public abstract class LayoutRowSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[HomeFragment.LayoutRow.values().length];
    try {
      mapping[HomeFragment.LayoutRow.One.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
