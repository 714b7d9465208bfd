/*
 * Navigation action carrying one int argument, kept in a HashMap under a StringTable key.
 * getArguments copies it into a Bundle when present. Equality and hashing combine the value with
 * the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntDirections implements NavDirections {
  private final HashMap values;

  @SuppressWarnings("unchecked")
  IntDirections(int value) {
    this.values = new HashMap();
    // The int is boxed on insertion. getValue unboxes it with a cast, so the key it reads must be
    // present.
    this.values.put(StringTable.decode(61248), value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are copied, so an absent entry leaves the Bundle empty.
    if (values.containsKey(StringTable.decode(61250))) {
      int value = (int) values.get(StringTable.decode(61250));
      __result.putInt(StringTable.decode(61250), value);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_keepLoginLoadingFragment_to_homeFragment;
  }

  public int getValue() {
    return (int) values.get(StringTable.decode(61251));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IntDirections that = (IntDirections) object;
    // Key presence is compared first, then the value, then the action id.
    if (values.containsKey(StringTable.decode(61249)) != that.values.containsKey(StringTable.decode(61249))) {
      return false;
    }
    if (getValue() != that.getValue()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier combination. A value of 5 with action id A gives 31*(31+5)+A, which
    // is 1116+A.
    result = 31 * result + getValue();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(61252) + getActionId() + StringTable.decode(61253)
        + getValue() + StringTable.decode(61254);
  }
}
