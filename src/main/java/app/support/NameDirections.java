/*
 * Navigation action carrying one required name string, stored in a private map. The Bundle
 * returned by getArguments is filled only from keys present in that map. equals and hashCode both
 * combine the name with the fixed action id, so equal instances also hash equally.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameDirections implements NavDirections {
  /**
   * Argument store for this action. It is filled once by the constructor.
   */
  private final HashMap name = new HashMap();

  /**
   * Rejects a null name with IllegalArgumentException before anything is stored.
   */
  NameDirections(String name) {
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(79295));
    }
    this.name.put(StringTable.decode(79294), name);
  }

  public String getName() {
    return (String) name.get(StringTable.decode(79298));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NameDirections that = (NameDirections) object;
    // Key presence is compared first, so a missing key and a stored null do not count as equal.
    if (this.name.containsKey(StringTable.decode(79296))
        != that.name.containsKey(StringTable.decode(79296))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ViewIds.name;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (name.containsKey(StringTable.decode(79297))) {
      String name = (String) this.name.get(StringTable.decode(79297));
      __result.putString(StringTable.decode(79297), name);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // A null name contributes 0. With name hash 0 the result is 31*31 + actionId = 961 + actionId.
    __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(79299)
        + getActionId()
        + StringTable.decode(79300)
        + getName()
        + StringTable.decode(79301);
  }
}
