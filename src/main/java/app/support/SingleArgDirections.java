/*
 * Navigation directions that carry one required string argument under a fixed action id. The
 * constructor stores the argument in a map, and getArguments copies only the entries present in
 * that map into a new Bundle on each call. equals and hashCode combine the argument with the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections implements NavDirections {
  private final HashMap args = new HashMap();

  SingleArgDirections(String arg0) {
    // A null argument is rejected before anything is stored.
    if (arg0 == null) {
      throw new IllegalArgumentException(StringTable.decode(75478));
    }
    this.args.put(StringTable.decode(75477), arg0);
  }

  @SuppressWarnings("unchecked")
  public String getArg() {
    return (String) this.args.get(StringTable.decode(75481));
  }

  @Override
  public int getActionId() {
    return ActionIds.singleArgAction;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (this.args.containsKey(StringTable.decode(75480))) {
      __result.putString(StringTable.decode(75480), (String) this.args.get(StringTable.decode(75480)));
    }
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
    SingleArgDirections that = (SingleArgDirections) object;
    // The two objects must agree on whether the key is present, not only on the value.
    if (this.args.containsKey(StringTable.decode(75479)) != that.args.containsKey(StringTable.decode(75479))) {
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
    // If getArg() returns null, the result is 31 * 31 plus the action id, that is, 961 plus the
    // id.
    int result = 1;
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(75482) + getActionId()
        + StringTable.decode(75483) + getArg()
        + StringTable.decode(75484);
  }
}
