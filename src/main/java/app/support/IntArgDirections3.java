package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation directions with action id ViewIds.actionWithIntArg and one int argument kept in a
 * HashMap under a StringTable key. getArguments copies it into a Bundle.
 */
public class IntArgDirections3 implements NavDirections {
  private final HashMap arguments = new HashMap();

  IntArgDirections3(int value) {
    this.arguments.put(StringTable.decode(27968), value);
  }

  public int getValue() {
    // The stored Integer is unboxed by the int cast.
    return (int) arguments.get(StringTable.decode(27971));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The int goes into the Bundle only if the map holds that key, so the Bundle may come back
    // empty.
    if (arguments.containsKey(StringTable.decode(27970))) {
      int value = (int) arguments.get(StringTable.decode(27970));
      __result.putInt(StringTable.decode(27970), value);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionWithIntArg;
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

    IntArgDirections3 that = (IntArgDirections3) object;
    // Two instances are equal only when the key's presence, the value and the action id all match.
    // hashCode uses the same value and action id, so equal objects hash alike.
    if (arguments.containsKey(StringTable.decode(27969)) != that.arguments.containsKey(StringTable.decode(27969))) {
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
    // Standard 31-multiplier combine: value 5 and action id 7 give 31 * (31 * 1 + 5) + 7 = 1123.
    result = 31 * result + getValue();
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(27972) + getActionId()
        + StringTable.decode(27973) + getValue()
        + StringTable.decode(27974);
  }
}
