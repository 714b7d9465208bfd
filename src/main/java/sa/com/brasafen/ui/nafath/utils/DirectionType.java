/*
 * Two-value enum separating a verification direction from a request direction.
 */
package sa.com.brasafen.ui.nafath.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DirectionType {
  Verification,
  Request;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
