/*
 * Enum naming three progress kinds: the main one, paging and pull-to-refresh.
 */
package sa.com.brasafen.ui.nafath.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressTypes {
  MAIN_PROGRESS,
  PAGING_PROGRESS,
  PULL_TO_REFRESH_PROGRESS;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
