/*
 * Navigation directions that carry one string argument in a map under a fixed key and report a
 * fixed action id. The argument is copied into a Bundle on demand. Hashing and equality are based
 * on the argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections3 implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringArgDirections3(String stringArg) {
    // A null argument is rejected here, so null never enters the map.
    if (stringArg == null) {
      throw new IllegalArgumentException(StringTable.decode(77622));
    }
    this.arguments.put(StringTable.decode(77621), stringArg);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String key = StringTable.decode(77624);
    // The Bundle gets the entry only when the key is present in the map; otherwise an empty Bundle
    // is returned.
    if (arguments.containsKey(key)) {
      String stringArg = (String) arguments.get(key);
      __result.putString(key, stringArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ActionIds.string_arg_action;
  }

  public String getStringArg() {
    return (String) arguments.get(StringTable.decode(77625));
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Example: with a null argument the hash is 31 * (31 * 1 + 0) + actionId, that is 961 +
    // actionId.
    __result = 31 * __result + (getStringArg() != null ? getStringArg().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringArgDirections3 that = (StringArgDirections3) object;
    String key = StringTable.decode(77623);
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    // Two null arguments count as equal; a null and a non-null argument do not.
    if (getStringArg() != null ? !getStringArg().equals(that.getStringArg()) : that.getStringArg() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return StringTable.decode(77626)
        + getActionId()
        + StringTable.decode(77627)
        + getStringArg()
        + StringTable.decode(77628);
  }
}
