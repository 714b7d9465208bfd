/*
 * Navigation directions with action id ViewIds.actionWithStringArg and one String argument kept in
 * a HashMap under a StringTable key. getArguments copies it into a Bundle. A null value is
 * rejected at construction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections7 implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringArgDirections7(String value) {
    if (value == null) {
      // Rejected with IllegalArgumentException, so a constructed instance always holds a non-null
      // value.
      throw new IllegalArgumentException(StringTable.decode(13035));
    }
    this.arguments.put(StringTable.decode(13034), value);
  }

  public String getValue() {
    return (String) arguments.get(StringTable.decode(13038));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The String goes into the Bundle only when the map holds that key, so the Bundle may come
    // back empty.
    if (arguments.containsKey(StringTable.decode(13037))) {
      String value = (String) arguments.get(StringTable.decode(13037));
      __result.putString(StringTable.decode(13037), value);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionWithStringArg;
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

    StringArgDirections7 that = (StringArgDirections7) object;
    // Equal only when the key's presence, the value and the action id all match.
    if (arguments.containsKey(StringTable.decode(13036)) != that.arguments.containsKey(StringTable.decode(13036))) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, and one null against a non-null value
    // does not.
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
    // A null value contributes 0; otherwise its hashCode is mixed in, matching the rules used by
    // equals.
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(13039) + getActionId()
        + StringTable.decode(13040) + getValue()
        + StringTable.decode(13041);
  }
}
