/*
 * Navigation action carrying two string arguments in a map. The first argument must not be null,
 * while the second may be. getArguments copies the values present into a Bundle. equals compares
 * each key's presence and value, then the action id, and hashCode combines the same values, so
 * equal objects hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsNavDirections2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringArgsNavDirections2(String firstArg, String secondArg) {
    // Only the first argument is checked; a null second argument is stored as it is.
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(13775));
    }
    this.arguments.put(StringTable.decode(13773), firstArg);
    this.arguments.put(StringTable.decode(13774), secondArg);
  }

  public String getFirstArg() {
    // Casts whatever the map holds under this key to String, or returns null when the key is
    // absent.
    return (String) arguments.get(StringTable.decode(13781));
  }

  public String getSecondArg() {
    return (String) arguments.get(StringTable.decode(13780));
  }

  @Override
  public int getActionId() {
    // Every instance returns the same fixed action id.
    return R.id.action_string_args;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    String firstKey = StringTable.decode(13778);
    // A value is copied only when its key is present; a present null value is still put as null.
    if (arguments.containsKey(firstKey)) {
      String string = (String) this.arguments.get(firstKey);
      __outBundle.putString(firstKey, string);
    }
    String secondKey = StringTable.decode(13779);
    if (arguments.containsKey(secondKey)) {
      String string = (String) this.arguments.get(secondKey);
      __outBundle.putString(secondKey, string);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StringArgsNavDirections2 that = (StringArgsNavDirections2) object;
    String firstKey = StringTable.decode(13776);
    // Key presence is compared first, then the values with a null-safe equals.
    if (arguments.containsKey(firstKey) != that.arguments.containsKey(firstKey)) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
        return false;
    }
    String secondKey = StringTable.decode(13777);
    if (arguments.containsKey(secondKey) != that.arguments.containsKey(secondKey)) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
        return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Example: first "a" (hash 97), second null and action id n give 31*((1*31+97)*31+0)+n =
    // 123008+n.
    int result = 1;
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Null arguments appear as the text "null".
    return StringTable.decode(13782) + getActionId() + StringTable.decode(13783)
        + getFirstArg() + StringTable.decode(13784) + getSecondArg()
        + StringTable.decode(13785);
  }
}
