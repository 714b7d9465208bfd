/*
 * Two actions with fixed integer codes, 1 and 2, exposed by getValue; $ENTRIES caches the constant
 * list built from values() when the class loads.
 */
package sa.com.brasafen.ui.ticketmanagement.survey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotSatisfiedActionsEnum {
  CANCEL_DIALOG(1),
  REOPEN_TICKET(2);

  private static final EnumEntries $ENTRIES;

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }

  private final int value;

  private NotSatisfiedActionsEnum(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
