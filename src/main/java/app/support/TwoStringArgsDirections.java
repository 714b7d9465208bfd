/*
 * Navigation action with two required string arguments. The constructor checks and stores each one
 * in a map, in order. getArguments copies present entries into a new Bundle, and equals, hashCode
 * and toString derive from the getters and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringArgsDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * The first argument is stored before the second is checked, but a null second argument still
   * throws, so no half-built instance reaches the caller.
   */
  TwoStringArgsDirections(String firstArg, String secondArg) {
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(75262));
    }
    this.arguments.put(StringTable.decode(75259), firstArg);
    if (secondArg == null) {
      throw new IllegalArgumentException(StringTable.decode(75261));
    }
    this.arguments.put(StringTable.decode(75260), secondArg);
  }

  @Override
  public Bundle getArguments() {
    // Returns a new Bundle on each call; keys missing from the map are skipped rather than written
    // as null.
    Bundle __result = new Bundle();
    String firstKey = StringTable.decode(75265);
    if (arguments.containsKey(firstKey)) {
      String firstArg = (String) arguments.get(firstKey);
      __result.putString(firstKey, firstArg);
    }
    String secondKey = StringTable.decode(75266);
    if (arguments.containsKey(secondKey)) {
      String secondArg = (String) arguments.get(secondKey);
      __result.putString(secondKey, secondArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTwoStringArgs;
  }

  /**
   * For each key, presence in both maps must agree before the values are compared null-safely. The
   * action id is compared last, and an object of another class never matches.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TwoStringArgsDirections that = (TwoStringArgsDirections) object;
    String firstKey = StringTable.decode(75263);
    if (arguments.containsKey(firstKey) != that.arguments.containsKey(firstKey)) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    String secondKey = StringTable.decode(75264);
    if (arguments.containsKey(secondKey) != that.arguments.containsKey(secondKey)) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both strings null the fold runs 1, 31, 961, then 29791 plus the action id.
    int result = 1;
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  /**
   * Labels come from StringTable, and a null argument prints as null.
   */
  @Override
  public String toString() {
    return StringTable.decode(75269) + getActionId()
        + StringTable.decode(75270) + getFirstArg()
        + StringTable.decode(75271) + getSecondArg()
        + StringTable.decode(75272);
  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) arguments.get(StringTable.decode(75268));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    return (String) arguments.get(StringTable.decode(75267));
  }
}
