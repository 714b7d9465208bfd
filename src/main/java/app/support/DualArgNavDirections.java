/*
 * Navigation action with two optional string arguments kept in a raw HashMap under string keys,
 * paired with a fixed action id. Nothing in this class puts entries into the map. getArguments
 * copies both arguments into a Bundle, and equals, hashCode and toString combine the same two
 * values with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DualArgNavDirections implements NavDirections {
  private final HashMap firstArg = new HashMap();

  DualArgNavDirections() {

  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) firstArg.get(StringTable.decode(27527));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    return (String) firstArg.get(StringTable.decode(27528));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DualArgNavDirections that = (DualArgNavDirections) object;
    // Key presence is compared apart from the values, so a missing entry and an entry holding null
    // make two objects unequal even though both getters return null.
    if (firstArg.containsKey(StringTable.decode(27523)) != that.firstArg.containsKey(StringTable.decode(27523))) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    if (firstArg.containsKey(StringTable.decode(27524)) != that.firstArg.containsKey(StringTable.decode(27524))) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    // Both sides return the same constant, so this test never tells two instances of this class
    // apart.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.aii;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    @SuppressWarnings("Convert2Diamond")
    Bundle __result = new Bundle();
    // A missing entry is still written as a null string, so a receiving destination always finds
    // both keys in the bundle.
    if (firstArg.containsKey(StringTable.decode(27525))) {
      __result.putString(StringTable.decode(27525), (String) firstArg.get(StringTable.decode(27525)));
    } else {
      __result.putString(StringTable.decode(27525), null);
    }
    if (firstArg.containsKey(StringTable.decode(27526))) {
      __result.putString(StringTable.decode(27526), (String) firstArg.get(StringTable.decode(27526)));
    } else {
      __result.putString(StringTable.decode(27526), null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over the second argument, the first argument and the action id in that order,
    // with a null argument counting as 0; key presence is left out, which is allowed because equal
    // objects already hash alike.
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(27529) + getActionId()
        + StringTable.decode(27530) + getSecondArg()
        + StringTable.decode(27531) + getFirstArg()
        + StringTable.decode(27532);
  }
}
