/*
 * Navigation action with one string argument, stored in a raw HashMap by the constructor and read
 * back through getTarget, together with a fixed action id. equals and hashCode combine the
 * argument with the action id, toString prints both, and getArguments copies the argument into a
 * Bundle only when its key is present.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgNavDirections4 implements NavDirections {
  private final HashMap args = new HashMap();

  SingleArgNavDirections4(String target) {
    args.put(StringTable.decode(82199), target);
  }

  @SuppressWarnings("unchecked")
  public String getTarget() {
    return (String) args.get(StringTable.decode(82202));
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
    SingleArgNavDirections4 that = (SingleArgNavDirections4) object;
    // Key presence is compared apart from the value, so a missing entry and an entry holding null
    // make two objects unequal.
    if (args.containsKey(StringTable.decode(82200)) != that.args.containsKey(StringTable.decode(82200))) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.es;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    @SuppressWarnings("Convert2Diamond")
    Bundle __result = new Bundle();
    // Unlike the two-argument directions, a missing key is left out of the bundle rather than
    // written as null.
    if (args.containsKey(StringTable.decode(82201))) {
      __result.putString(StringTable.decode(82201), (String) args.get(StringTable.decode(82201)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over the target, or 0 when it is null, followed by the action id.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(82203) + getActionId()
        + StringTable.decode(82204) + getTarget()
        + StringTable.decode(82205);
  }
}
