/*
 * NavDirections for action_string_value with one String argument, held in a HashMap under a
 * StringTable key. The argument is copied into a Bundle on demand, and equality and hashing use
 * the key's presence, the value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringValueDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringValueDirections(String value) {
    // Null is accepted and stored as is, since HashMap allows null values.
    this.arguments.put(StringTable.decode(22094), value);
  }

  public String getValue() {
    return (String) arguments.get(StringTable.decode(22097));
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // A value stored as null is still copied, because containsKey checks only the key.
    if (arguments.containsKey(StringTable.decode(22096))) {
      String value = (String) arguments.get(StringTable.decode(22096));
      __outArguments.putString(StringTable.decode(22096), value);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_string_value;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringValueDirections that = (StringValueDirections) object;
    // Key presence is compared separately, since getValue returns null both for a missing key and
    // for a stored null.
    if (arguments.containsKey(StringTable.decode(22095)) != that.arguments.containsKey(StringTable.decode(22095))) {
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
    // Same fields as equals, so equal objects hash alike; a null value contributes 0.
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(22098) + getActionId()
        + StringTable.decode(22099) + getValue()
        + StringTable.decode(22100);
  }
}
