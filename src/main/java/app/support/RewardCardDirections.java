/*
 * Navigation directions for the reward-card action, carrying a text and a boolean in a HashMap
 * filled by the constructor. getArguments copies those entries into a Bundle, while equals,
 * hashCode and toString are built from the text, the flag and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RewardCardDirections implements NavDirections {
  /**
   * A raw map whose values are cast on the way out, so a value of the wrong type under a key fails
   * with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  RewardCardDirections(String text, boolean isEnabled) {
    this.arguments.put(StringTable.decode(14194), text);
    this.arguments.put(StringTable.decode(14195), Boolean.valueOf(isEnabled));
  }

  public boolean isEnabled() {
    // Unboxes the stored Boolean. If the map has no entry under this key, get returns null and the
    // unboxing throws NullPointerException.
    return (Boolean) this.arguments.get(StringTable.decode(14200));
  }

  public String getText() {
    return (String) this.arguments.get(StringTable.decode(14201));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RewardCardDirections that = (RewardCardDirections) object;
    // Key presence is compared first and values after that, with two null texts counting as equal.
    if (this.arguments.containsKey(StringTable.decode(14196)) != that.arguments.containsKey(StringTable.decode(14196))) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (this.arguments.containsKey(StringTable.decode(14197)) != that.arguments.containsKey(StringTable.decode(14197))) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    // A constant, so every instance returns the same action id.
    return ActionIds.rewardCardAction;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each entry is copied only if its key is present, the text with putString and the flag with
    // putBoolean.
    if (this.arguments.containsKey(StringTable.decode(14198))) {
      String text = (String) this.arguments.get(StringTable.decode(14198));
      __result.putString(StringTable.decode(14198), text);
    }
    if (this.arguments.containsKey(StringTable.decode(14199))) {
      boolean isEnabled = (Boolean) this.arguments.get(StringTable.decode(14199));
      __result.putBoolean(StringTable.decode(14199), isEnabled);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Combines the fields with a multiplier of 31. For example, a null text, a true flag and
    // action id A give ((1 * 31 + 0) * 31 + 1) * 31 + A = 29822 + A.
    __result = 31 * __result + (getText() != null ? getText().hashCode() : 0);
    __result = 31 * __result + (isEnabled() ? 1 : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(14202)
        + getActionId()
        + StringTable.decode(14203)
        + getText()
        + StringTable.decode(14204)
        + isEnabled()
        + StringTable.decode(14205);
  }
}
