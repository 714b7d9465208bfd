/*
 * Navigation directions with a boolean and a required message string, stored in a map keyed by
 * StringTable-decoded strings. getArguments turns present entries into a Bundle, and equals,
 * hashCode and toString cover both values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToggleMessageDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * The boolean is stored first, so a null message throws after one entry is written; the object
   * is never returned in that case.
   */
  ToggleMessageDirections(boolean enabled, String message) {
    Boolean enabledValue = Boolean.valueOf(enabled);
    this.arguments.put(StringTable.decode(13666), enabledValue);
    if (message == null) {
      throw new IllegalArgumentException(StringTable.decode(13668));
    } else {
      this.arguments.put(StringTable.decode(13667), message);
    }
  }

  /**
   * Unboxes the stored Boolean; without an entry under the looked-up key, booleanValue throws
   * NullPointerException.
   */
  public boolean isEnabled() {
    return ((Boolean) this.arguments.get(StringTable.decode(13674))).booleanValue();
  }

  public String getMessage() {
    return (String) this.arguments.get(StringTable.decode(13673));
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ToggleMessageDirections toggleMessageDirections = (ToggleMessageDirections) obj;
    String enabledKey = StringTable.decode(13669);
    if (this.arguments.containsKey(enabledKey) != toggleMessageDirections.arguments.containsKey(enabledKey) || isEnabled() != toggleMessageDirections.isEnabled()) {
      return false;
    }
    String messageKey = StringTable.decode(13670);
    if (this.arguments.containsKey(messageKey) != toggleMessageDirections.arguments.containsKey(messageKey)) {
      return false;
    }
    // This step nests instead of returning early: result becomes true only when the messages
    // match, with two nulls counting as a match, and the action ids are equal.
    if (getMessage() != null ? getMessage().equals(toggleMessageDirections.getMessage()) : toggleMessageDirections.getMessage() == null) {
      if (getActionId() == toggleMessageDirections.getActionId()) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int getActionId() {
    return ActionIds.toggleMessageAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String enabledKey = StringTable.decode(13671);
    if (this.arguments.containsKey(enabledKey)) {
      bundle.putBoolean(enabledKey, ((Boolean) this.arguments.get(enabledKey)).booleanValue());
    }
    String messageKey = StringTable.decode(13672);
    if (this.arguments.containsKey(messageKey)) {
      bundle.putString(messageKey, (String) this.arguments.get(messageKey));
    }
    return bundle;
  }

  @Override
  public int hashCode() {
    // For example, false, a null message and action id 0 give ((0+31)*31+0)*31 = 29791.
    return (((((isEnabled() ? 1 : 0) + 31) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + getActionId();
  }

  @Override
  public String toString() {
    // Interleaves decoded fragments with the action id, the flag and the message.
    return StringTable.decode(13675) + getActionId() + StringTable.decode(13676) + isEnabled() + StringTable.decode(13677) + getMessage() + StringTable.decode(13678);
  }
}
