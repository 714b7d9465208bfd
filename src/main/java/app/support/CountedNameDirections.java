/*
 * Navigation action that carries a required name and an int count. Both are kept in a private map.
 * Equality, hashing and the Bundle handed to the navigation library are all derived from that map
 * plus the fixed action id. Two instances are equal only when their key presence, name, count and
 * action id all match, and hashCode uses the same fields, so the two stay consistent.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CountedNameDirections implements NavDirections {
  /**
   * Holds the arguments keyed by string. The count is stored as a boxed Integer.
   */
  private final HashMap count = new HashMap();

  /**
   * A null name is rejected before anything is stored. The int count cannot be null.
   */
  CountedNameDirections(String name, int count) {
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(68991));
    }
    this.count.put(StringTable.decode(68989), name);
    this.count.put(StringTable.decode(68990), count);
  }

  public String getName() {
    return (String) count.get(StringTable.decode(68996));
  }

  public int getCount() {
    return (Integer) count.get(StringTable.decode(68997));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CountedNameDirections that = (CountedNameDirections) object;
    // The key-presence check runs before the value comparison, so an absent key and a key holding
    // null are told apart.
    if (this.count.containsKey(StringTable.decode(68992))
        != that.count.containsKey(StringTable.decode(68992))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (this.count.containsKey(StringTable.decode(68993))
        != that.count.containsKey(StringTable.decode(68993))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ViewIds.countedName;
  }

  @Override
  public Bundle getArguments() {
    // A fresh Bundle is built on every call, and only keys present in the map are copied into it.
    Bundle __result = new Bundle();
    if (count.containsKey(StringTable.decode(68994))) {
      String name = (String) count.get(StringTable.decode(68994));
      __result.putString(StringTable.decode(68994), name);
    }
    if (count.containsKey(StringTable.decode(68995))) {
      int count = (Integer) this.count.get(StringTable.decode(68995));
      __result.putInt(StringTable.decode(68995), count);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Null name contributes 0. For example, with a name hash of 0 and a count of 2: 1 becomes 31,
    // then 31*31+2 = 963, then 963*31 + actionId = 29853 + actionId.
    __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
    __result = 31 * __result + getCount();
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(68998)
        + getActionId()
        + StringTable.decode(68999)
        + getName()
        + StringTable.decode(69000)
        + getCount()
        + StringTable.decode(69001);
  }
}
