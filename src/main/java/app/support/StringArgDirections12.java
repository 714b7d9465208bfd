/*
 * Navigation action that carries one required string argument. The constructor stores it in a map,
 * and getArguments copies it into a Bundle for the navigation library. equals, hashCode and
 * toString use the stored value together with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections12 implements NavDirections {
  private final HashMap argument = new HashMap();

  StringArgDirections12(String argument) {
    // A null argument fails construction with an IllegalArgumentException.
    if (argument == null) {
      throw new IllegalArgumentException(StringTable.decode(28724));
    }
    this.argument.put(StringTable.decode(28723), argument);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The value is copied only when its key is present; otherwise the Bundle stays empty.
    if (argument.containsKey(StringTable.decode(28726))) {
      String argument = (String) this.argument.get(StringTable.decode(28726));
      __result.putString(StringTable.decode(28726), argument);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_string_arg;
  }

  @SuppressWarnings("unchecked")
  public String getArgument() {
    return (String) argument.get(StringTable.decode(28727));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StringArgDirections12 that = (StringArgDirections12) object;
    // Two instances differ when one holds the key and the other does not, even if both values read
    // as null.
    if (argument.containsKey(StringTable.decode(28725))
        != that.argument.containsKey(StringTable.decode(28725))) {
      return false;
    }
    if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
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
    // Combines the argument's hash and the action id with multiplier 31; a null argument
    // contributes 0.
    result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(28728) + getActionId()
        + StringTable.decode(28729) + getArgument()
        + StringTable.decode(28730)
        ;
  }
}
