/*
 * NavDirections for action_string_arg that carry one String argument, held in a HashMap under a
 * StringTable key. getArguments copies the argument into a Bundle, and equals and hashCode compare
 * the key's presence, the value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections17 implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringArgDirections17(String value) {
    // A null value is rejected up front, so the stored argument is never null.
    if (value == null) {
      throw new IllegalArgumentException(StringTable.decode(16157));
    }
    this.arguments.put(StringTable.decode(16156), value);
  }

  public String getValue() {
    return (String) arguments.get(StringTable.decode(16160));
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // The argument is copied only if its key is present, so a missing entry yields an empty
    // Bundle.
    if (arguments.containsKey(StringTable.decode(16159))) {
      String value = (String) arguments.get(StringTable.decode(16159));
      __outArguments.putString(StringTable.decode(16159), value);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_string_arg;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringArgDirections17 that = (StringArgDirections17) object;
    // Two instances differ if only one of them has the argument key.
    if (arguments.containsKey(StringTable.decode(16158)) != that.arguments.containsKey(StringTable.decode(16158))) {
      return false;
    }
    // Null-safe comparison: two null values are treated as equal.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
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
    // Uses the same fields as equals, so equal objects hash alike; the result is 31*(31+h)+id,
    // where h is 0 for a null value.
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(16161) + getActionId()
        + StringTable.decode(16162) + getValue()
        + StringTable.decode(16163);
  }
}
