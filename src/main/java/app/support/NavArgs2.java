/*
 * Navigation directions with one required string, the target name, kept in a raw HashMap under
 * StringTable keys and tied to the fixed action ActionIds.actionPi. Each call to getArguments
 * builds a new Bundle and copies the entry into it only when its key is in the map. equals and
 * hashCode compare the target name and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavArgs2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  NavArgs2(String targetName) {
    // Because null is rejected here, the constructor never stores a null target name.
    if (targetName == null) {
      throw new IllegalArgumentException(StringTable.decode(40233));
    }
    this.arguments.put(StringTable.decode(40232), targetName);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArgs = new Bundle();
    if (arguments.containsKey(StringTable.decode(40235))) {
      String targetName = (String) arguments.get(StringTable.decode(40235));
      __outArgs.putString(StringTable.decode(40235), targetName);
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  public String getTargetName() {
    return (String) arguments.get(StringTable.decode(40236));
  }

  @Override
  public int getActionId() {
    return ActionIds.actionPi;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing with getClass means a subclass instance never equals a plain NavArgs2.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavArgs2 that = (NavArgs2) object;
    if (arguments.containsKey(StringTable.decode(40234)) != that.arguments.containsKey(StringTable.decode(40234))) {
      return false;
    }
    if (getTargetName() != null ? !getTargetName().equals(that.getTargetName()) : that.getTargetName() != null) {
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
    // Example: with a null name the result is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
    // actionId.
    result = 31 * result + (getTargetName() != null ? getTargetName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(40237) + getActionId()
        + StringTable.decode(40238) + getTargetName()
        + StringTable.decode(40239);
  }
}
