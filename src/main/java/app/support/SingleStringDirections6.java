/*
 * Navigation action with one required string argument. The argument is kept in a map and exposed
 * through getArguments, equals, hashCode and toString alongside a fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringDirections6 implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Rejects null with IllegalArgumentException before storing, so an instance never holds null
   * under its constructor key.
   */
  SingleStringDirections6(String arg) {
    if (arg == null) {
      throw new IllegalArgumentException(StringTable.decode(82246));
    }
    this.arguments.put(StringTable.decode(82245), arg);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String argKey = StringTable.decode(82248);
    // Copies the value only when its key is present; otherwise the Bundle stays empty.
    if (arguments.containsKey(argKey)) {
      String arg = (String) arguments.get(argKey);
      __result.putString(argKey, arg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionSingleString;
  }

  @Override
  public boolean equals(Object object) {
    // Identity, then exact class, then presence of the key in both maps, a null-safe value
    // comparison, and the action id, in that order.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SingleStringDirections6 that = (SingleStringDirections6) object;
    String argKey = StringTable.decode(82247);
    if (arguments.containsKey(argKey) != that.arguments.containsKey(argKey)) {
      return false;
    }
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a null argument the fold gives 31 times 1 plus 0, which is 31, then 31 times 31, so 961
    // plus the action id.
    int result = 1;
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(82250) + getActionId()
        + StringTable.decode(82251) + getArg()
        + StringTable.decode(82252);
  }

  @SuppressWarnings("unchecked")
  public String getArg() {
    return (String) arguments.get(StringTable.decode(82249));
  }
}
